/*
 * Shadows DexFile for Robolectric. The constructor and close do nothing. entries lists every
 * class-path directory named com/alibaba/android/arouter/routes and returns the .class files in it
 * as dotted class names, so ARouter's route scan treats them as entries of a dex file.
 */
package com.valrora.app;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import dalvik.system.DexFile;

/**
 * Host set-up: on a phone ARouter finds its route tables by listing the APK's dex files. Robolectric
 * has no dex, so this lists the route classes that the build put on the class path.
 */
@Implements(DexFile.class)
public class ShadowRouteDexFile {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    /**
     * Empty, so no file is opened for the given name.
     */
    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws Exception {
        List<String> names = new ArrayList<>();
        // The path can exist in several roots, such as each module's class output; all of them are
        // listed.
        Enumeration<URL> dirs = ShadowRouteDexFile.class.getClassLoader().getResources(ROUTES);
        while (dirs.hasMoreElements()) {
            // listFiles gives null for anything that is not a directory, and such roots add
            // nothing.
            File[] files = new File(dirs.nextElement().toURI()).listFiles();
            for (File f : files == null ? new File[0] : files) {
                if (f.getName().endsWith(".class")) {
                    // For example, Foo.class in that folder becomes
                    // com.alibaba.android.arouter.routes.Foo.
                    names.add(ROUTES.replace('/', '.') + "." + f.getName().replace(".class", ""));
                }
            }
        }
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {
    }
}
