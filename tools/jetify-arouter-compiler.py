#!/usr/bin/env python3
"""Installs arouter-compiler 1.5.2 as version 1.5.2-androidx in the local Maven repository, with the
support library's Fragment rewritten to AndroidX's, as Gradle's jetifier does for an AndroidX app.
Usage: jetify-arouter-compiler.py <folder with the 1.5.2 jar and pom> <local repository>"""
import os, sys, zipfile

src, repo = sys.argv[1], sys.argv[2]
dst = os.path.join(repo, "com/alibaba/arouter-compiler/1.5.2-androidx")
jar = os.path.join(dst, "arouter-compiler-1.5.2-androidx.jar")
if not os.path.exists(jar):
    os.makedirs(dst, exist_ok=True)
    old, new = b"android.support.v4.app.Fragment", b"androidx.fragment.app.Fragment"
    # a class file's UTF8 constant is its length (u2) and its bytes; nothing else points into the pool
    old, new = len(old).to_bytes(2, "big") + old, len(new).to_bytes(2, "big") + new
    with zipfile.ZipFile(os.path.join(src, "arouter-compiler-1.5.2.jar")) as zin, \
            zipfile.ZipFile(jar + ".tmp", "w", zipfile.ZIP_DEFLATED) as zout:
        for item in zin.infolist():
            zout.writestr(item, zin.read(item.filename).replace(old, new))
    with open(os.path.join(src, "arouter-compiler-1.5.2.pom")) as f:
        pom = f.read().replace("<version>1.5.2</version>", "<version>1.5.2-androidx</version>", 1)
    with open(os.path.join(dst, "arouter-compiler-1.5.2-androidx.pom"), "w") as f:
        f.write(pom)
    os.rename(jar + ".tmp", jar)
