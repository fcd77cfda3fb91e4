/*
 * Rewrites class files in place under the directory tree given as the first argument. It gathers
 * every .class path, skips files whose bytes lack the text android/support/, and passes the rest
 * through ASM's ClassRemapper with a Remapper that renames support-library internal names by the
 * first matching prefix in MAP. A name is kept if a class file of that name exists under the root,
 * so the root must be the top of the package tree. A file is written back only when at least one
 * of its names was renamed, and the number of rewritten files is printed at the end.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * What Gradle's Jetifier does for the two libraries that still name android.support classes
 * (SmartRefreshLayout 2.0.5, RoundedImageView 2.3.0): rewrites, in the unpacked class files, every
 * android/support name that has no class file of its own to its androidx name.
 */
public class Jetify {
    // Longest prefix first.
    static final String[][] MAP = {
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/animation/", "androidx/interpolator/view/animation/"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v4/widget/SwipeRefreshLayout", "androidx/swiperefreshlayout/widget/SwipeRefreshLayout"},
        {"android/support/v4/widget/DrawerLayout", "androidx/drawerlayout/widget/DrawerLayout"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/graphics/", "androidx/core/graphics/"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/app/", "androidx/core/app/"},
        {"android/support/v4/util/", "androidx/core/util/"},
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/v7/widget/", "androidx/appcompat/widget/"},
        {"android/support/v7/app/", "androidx/appcompat/app/"},
    };

    public static void main(String[] args) throws IOException {
        Path root = Paths.get(args[0]);
        List<Path> classes;
        try (Stream<Path> s = Files.walk(root)) {
            // Paths are collected into a list first, so the walk is finished and its stream closed
            // before any file is read or rewritten.
            classes = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        int changed = 0;
        for (Path p : classes) {
            byte[] bytes = Files.readAllBytes(p);
            // ISO-8859-1 maps each byte to one char, so this is a plain byte search for the ASCII
            // prefix; a class without it holds no support name in its constant pool and is left
            // untouched.
            if (!new String(bytes, StandardCharsets.ISO_8859_1).contains("android/support/")) {
                continue;
            }
            // A one-element array, because the anonymous Remapper can only capture effectively
            // final locals yet must report whether it mapped any name.
            boolean[] hit = {false};
            Remapper remapper = new Remapper() {
                @Override
                public String map(String name) {
                    // Names outside android/support/ are returned unchanged, and so are support
                    // classes that have their own class file under root.
                    if (!name.startsWith("android/support/") || Files.exists(root.resolve(name + ".class"))) {
                        return name;
                    }
                    // MAP is scanned in order and the first prefix wins, which is why each full
                    // class name sits above its package prefix:
                    // android/support/v4/view/ViewPager$OnPageChangeListener becomes
                    // androidx/viewpager/widget/ViewPager$OnPageChangeListener instead of falling
                    // through to androidx/core/view/.
                    for (String[] m : MAP) {
                        if (name.startsWith(m[0])) {
                            hit[0] = true;
                            return m[1] + name.substring(m[0].length());
                        }
                    }
                    // An unmatched support name is reported and kept; it does not set hit, so a
                    // file whose only support names are unmatched is not written.
                    System.err.println("Jetify: no androidx name for " + name + " in " + p);
                    return name;
                }
            };
            ClassReader reader = new ClassReader(bytes);
            // With flags 0 nothing is recomputed: max stack, locals and frames are copied from the
            // reader, with the remapper applied to the names inside them.
            ClassWriter writer = new ClassWriter(0);
            reader.accept(new ClassRemapper(writer, remapper), 0);
            if (hit[0]) {
                Files.write(p, writer.toByteArray());
                changed++;
            }
        }
        System.out.println("Jetify: " + changed + " classes rewritten");
    }
}
