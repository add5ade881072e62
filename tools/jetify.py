# Jetifier's job for ARouter (its compiler and _ARouter name the support library's Fragment and
# ActivityCompat): rewrites those names to AndroidX's in the constant pools of the given class files
# or jar, in place.
import sys, zipfile, shutil

NAMES = [(b"android.support.v4.app.Fragment", b"androidx.fragment.app.Fragment"),
         (b"android/support/v4/app/Fragment", b"androidx/fragment/app/Fragment"),
         (b"android/support/v4/app/ActivityCompat", b"androidx/core/app/ActivityCompat")]

def jetify(data):
    # a CONSTANT_Utf8 entry is its u2 length and bytes, so entry and length are replaced together
    for old, new in NAMES:
        data = data.replace(len(old).to_bytes(2, "big") + old, len(new).to_bytes(2, "big") + new)
    return data

for path in sys.argv[1:]:
    if path.endswith(".jar"):
        with zipfile.ZipFile(path) as src, zipfile.ZipFile(path + ".tmp", "w", zipfile.ZIP_DEFLATED) as out:
            for item in src.infolist():
                data = src.read(item)
                out.writestr(item, jetify(data) if item.filename.endswith(".class") else data)
        shutil.move(path + ".tmp", path)
    else:
        with open(path, "rb") as f:
            data = f.read()
        with open(path, "wb") as f:
            f.write(jetify(data))
