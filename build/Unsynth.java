import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * Clears ACC_SYNTHETIC on the aspect's ajc$inlineAccess* accessors, so that GwDetailActivity, whose
 * onClick is written out in woven form and calls them, compiles against the compiled aspect.
 */
public class Unsynth {
    public static void main(String[] args) throws Exception {
        Path p = Paths.get(args[0]);
        ClassReader reader = new ClassReader(Files.readAllBytes(p));
        // Keeping the reader's constant pool keeps ajc's own attributes valid.
        ClassWriter writer = new ClassWriter(reader, 0);
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exceptions) {
                if (name.startsWith("ajc$inlineAccess")) {
                    access &= ~Opcodes.ACC_SYNTHETIC;
                }
                return super.visitMethod(access, name, desc, sig, exceptions);
            }
        }, 0);
        Files.write(p, writer.toByteArray());
    }
}
