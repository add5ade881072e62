# Jetifier's job for ARouter's runtime: _ARouter names the support library's Fragment and
# ActivityCompat; this rewrites those names to AndroidX's in the given class files, in place.
import sys

NAMES = [(b"android/support/v4/app/Fragment", b"androidx/fragment/app/Fragment"),
         (b"android/support/v4/app/ActivityCompat", b"androidx/core/app/ActivityCompat")]

for path in sys.argv[1:]:
    with open(path, "rb") as f:
        data = f.read()
    # a CONSTANT_Utf8 entry is its u2 length and bytes, so entry and length are replaced together
    for old, new in NAMES:
        data = data.replace(len(old).to_bytes(2, "big") + old, len(new).to_bytes(2, "big") + new)
    with open(path, "wb") as f:
        f.write(data)
