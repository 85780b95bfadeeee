package host;

import android.os.SystemClock;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.ClassDetails;
import org.robolectric.internal.bytecode.ClassInstrumentor;
import org.robolectric.internal.bytecode.ClassNodeProvider;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.io.File;

/**
 * The host runner's Robolectric runner, with the phone's wall clock. Robolectric moves the
 * phone's SystemClock as the runner moves the main looper, but the classes the project builds read
 * the wall clock through System.currentTimeMillis() and count time with Thread.sleep(), both the
 * host machine's. Here those classes (target/classes: the app, its unpacked libraries and the
 * phone-side stand-ins; not the back-end stand-in, which is another machine) call Clock instead:
 * the machine's time at the start plus the time the runner moved the clock on since. So a `wait`
 * passes on the app's wall clock and in its sleeping threads too, without the run waiting for it.
 */
public class PhoneRunner extends RobolectricTestRunner {

    private static final File APP_CLASSES = new File("target/classes");
    /** What Robolectric itself instruments; the rest keeps its bytecode but for its wall-clock reads. */
    private static volatile InstrumentationConfiguration robolectric;

    public PhoneRunner(Class<?> testClass) throws InitializationError {
        super(testClass, defaultInjector().bind(ClassInstrumentor.class, Instrumentor.class).build());
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        robolectric = super.createClassLoaderConfig(method);
        InstrumentationConfiguration.Builder builder = new InstrumentationConfiguration.Builder(robolectric);
        String[] packages = APP_CLASSES.list();
        for (String name : packages == null ? new String[0] : packages) {
            if (new File(APP_CLASSES, name).isDirectory() && !name.equals("android") && !name.equals("backend")) {
                builder.addInstrumentedPackage(name + ".");
            }
        }
        return builder.build();
    }

    /** The phone's wall clock: the machine's time at the start, moved on with the phone's SystemClock. */
    public static final class Clock {
        private static final long START = System.currentTimeMillis() - SystemClock.uptimeMillis();

        private Clock() {
        }

        public static long currentTimeMillis() {
            return START + SystemClock.uptimeMillis();
        }

        /** Sleeps until the phone's clock moved ms on, or ms passed on the machine if that comes first (nothing waits longer than before). */
        public static void sleep(long ms) throws InterruptedException {
            long until = SystemClock.uptimeMillis() + ms;
            long deadline = System.nanoTime() + ms * 1_000_000L;
            while (SystemClock.uptimeMillis() < until && System.nanoTime() < deadline) {
                Thread.sleep(1);
            }
        }
    }

    /** Robolectric's instrumentation; in the project's own classes System.currentTimeMillis() and Thread.sleep(long) become Clock's. */
    public static final class Instrumentor extends ClassInstrumentor {
        @Override
        public byte[] instrument(ClassDetails details, InstrumentationConfiguration config, ClassNodeProvider provider) {
            if (robolectric == null || robolectric.shouldInstrument(details)) {
                return super.instrument(details, config, provider);
            }
            String path = details.getName().replace('.', '/') + ".class";
            if (path.startsWith("backend/") || !new File(APP_CLASSES, path).isFile()) {
                return details.getClassBytes();
            }
            ClassReader reader = new ClassReader(details.getClassBytes());
            ClassWriter writer = new ClassWriter(reader, 0);
            reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
                @Override
                public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
                    return new MethodVisitor(Opcodes.ASM9, super.visitMethod(access, name, descriptor, signature, exceptions)) {
                        @Override
                        public void visitMethodInsn(int opcode, String owner, String name, String descriptor, boolean isInterface) {
                            boolean clock = opcode == Opcodes.INVOKESTATIC && (owner.equals("java/lang/System") && name.equals("currentTimeMillis")
                                    || owner.equals("java/lang/Thread") && name.equals("sleep") && descriptor.equals("(J)V"));
                            super.visitMethodInsn(opcode, clock ? "host/PhoneRunner$Clock" : owner, name, descriptor, isInterface);
                        }
                    };
                }
            }, 0);
            return writer.toByteArray();
        }
    }
}
