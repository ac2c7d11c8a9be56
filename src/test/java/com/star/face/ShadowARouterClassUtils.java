/*
 * Replaces ARouter's ClassUtils lookup with a listing from the JVM class path, so the generated
 * route classes can be found without dex files. For the package path it visits every class path
 * root that holds it. In a directory it takes the names of the .class files. In a jar it takes
 * only the entries directly under that path and skips subpackages. Names are returned as fully
 * qualified class names in a set, so a class found in more than one root appears once.
 */
package com.star.face;

import android.content.Context;
import com.alibaba.android.arouter.utils.ClassUtils;
import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * ARouter finds its generated classes by reading the app's dex files, which do not exist on the JVM.
 * This shadow lists the classes of the package from the JVM class path instead.
 * Needs @Config(shadows = ShadowARouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils").
 */
@Implements(value = ClassUtils.class, isInAndroidSdk = false)
public class ShadowARouterClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName)
            throws IOException, URISyntaxException {
        Set<String> names = new HashSet<>();
        String path = packageName.replace('.', '/');
        Enumeration<URL> urls = ShadowARouterClassUtils.class.getClassLoader().getResources(path);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                String[] files = new File(url.toURI()).list();
                // list() returns null when the URL does not point at a readable directory, so such
                // roots are skipped.
                if (files == null) continue;
                for (String f : files) {
                    // Cuts the six characters of ".class", so "A$$B.class" becomes "package.A$$B".
                    // Nested classes are kept.
                    if (f.endsWith(".class")) names.add(packageName + "." + f.substring(0, f.length() - 6));
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarURLConnection connection = (JarURLConnection) url.openConnection();
                // Caching is turned off so that the JarFile closed below is not a shared cached
                // instance the class loader still reads.
                connection.setUseCaches(false);
                try (JarFile jar = connection.getJarFile()) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        // Any slash after the package prefix marks a subpackage entry. For
                        // example, "path/x/Y.class" is skipped and "path/Y.class" is kept.
                        if (name.startsWith(path + "/") && name.endsWith(".class") && name.indexOf('/', path.length() + 1) < 0) {
                            names.add(name.substring(0, name.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        }
        return names;
    }
}
