#!/usr/bin/env python3
"""Jetifier's job, as Gradle does it for an AndroidX app: libraries built against the old support
library get its names rewritten to AndroidX's.
  jetify.py classes <folder>              rewrites every class file under the folder in place
  jetify.py processor <folder> <repo>     installs the arouter-compiler 1.5.2 jar and pom found in the
                                          folder as 1.5.2-androidx in the local Maven repository <repo>
"""
import os, sys, zipfile

# most specific first
NAMES = [
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/animation/", "androidx/interpolator/view/animation/"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"),
    ("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"),
    ("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/annotation/", "androidx/annotation/"),
]
NAMES = [(a.encode(), b.encode()) for a, b in NAMES]
NAMES += [(a.replace(b"/", b"."), b.replace(b"/", b".")) for a, b in NAMES]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rename(text):
    for old, new in NAMES:
        if old in text:
            # a name is replaced once, by the first (most specific) rule that matches it
            parts = text.split(old)
            return new.join(rename(p) for p in parts)
    return text


def jetify_class(data):
    """Rewrites the CONSTANT_Utf8 entries of a class file's constant pool (lengths included)."""
    if b"android/support" not in data and b"android.support" not in data:
        return data
    out = bytearray(data[:10])
    count, i, n = int.from_bytes(data[8:10], "big"), 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], "big")
            text = rename(data[i + 3:i + 3 + length])
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            i += 3 + length
        else:
            out += data[i:i + 1 + SIZES[tag]]
            i += 1 + SIZES[tag]
        n += 2 if tag in (5, 6) else 1
    return bytes(out) + data[i:]


if sys.argv[1] == "classes":
    for root, _, files in os.walk(sys.argv[2]):
        for name in files:
            if name.endswith(".class"):
                path = os.path.join(root, name)
                with open(path, "rb") as f:
                    data = f.read()
                new = jetify_class(data)
                if new != data:
                    with open(path, "wb") as f:
                        f.write(new)
else:
    src, repo = sys.argv[2], sys.argv[3]
    dst = os.path.join(repo, "com/alibaba/arouter-compiler/1.5.2-androidx")
    jar = os.path.join(dst, "arouter-compiler-1.5.2-androidx.jar")
    if not os.path.exists(jar):
        os.makedirs(dst, exist_ok=True)
        with zipfile.ZipFile(os.path.join(src, "arouter-compiler-1.5.2.jar")) as zin, \
                zipfile.ZipFile(jar + ".tmp", "w", zipfile.ZIP_DEFLATED) as zout:
            for item in zin.infolist():
                data = zin.read(item.filename)
                zout.writestr(item, jetify_class(data) if item.filename.endswith(".class") else data)
        with open(os.path.join(src, "arouter-compiler-1.5.2.pom")) as f:
            pom = f.read().replace("<version>1.5.2</version>", "<version>1.5.2-androidx</version>", 1)
        with open(os.path.join(dst, "arouter-compiler-1.5.2-androidx.pom"), "w") as f:
            f.write(pom)
        os.rename(jar + ".tmp", jar)
