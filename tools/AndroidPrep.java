/*
 * Reads target/aars.txt, then unpacks each listed AAR into target/aars once, guarded by a marker
 * file: its jars go into target/classes and its values XML is rewritten for aapt. On every run it
 * collects the resource directories of all AARs and the packages of those with a non-empty R.txt,
 * whether or not they were just unpacked. It then makes a single aapt call that writes the R
 * classes and the resource apk. It writes test_config.properties only after aapt succeeds, so a
 * failed aapt leaves the previous config in place.
 */
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The Android part of the Maven build, run by exec-maven-plugin in generate-sources:
 * unpacks every AAR that target/aars.txt lists, puts its classes on the class path
 * (target/classes), and runs Debian's aapt once to make R.java for the app and each AAR
 * and the resource apk that Robolectric reads through test_config.properties.
 * Usage: java tools/AndroidPrep.java TARGET_DIR FRAMEWORK_RES_APK
 */
public class AndroidPrep {
    private static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    private static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]).toAbsolutePath();
        String frameworkRes = args[1];
        Path classes = target.resolve("classes");
        Path manifest = Paths.get("src/main/AndroidManifest.xml").toAbsolutePath();
        List<String> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        resDirs.add(Paths.get("src/main/res").toAbsolutePath().toString());

        // Entries are split on the platform path separator, which is ':' on Unix. A blank entry,
        // such as the single "" from an empty file, is skipped.
        for (String aar : Files.readString(target.resolve("aars.txt")).trim().split(File.pathSeparator)) {
            if (aar.isBlank()) continue;
            // For example, /repo/foo-1.2.aar unpacks into target/aars/foo-1.2.
            Path dir = target.resolve("aars").resolve(Paths.get(aar).getFileName().toString().replace(".aar", ""));
            Path done = dir.resolve(".unpacked");
            // The marker is created only after unzipping, jar extraction and the id rewrite have
            // all finished. An interrupted run therefore redoes that AAR next time.
            if (!Files.exists(done)) {
                unzip(Paths.get(aar), dir);
                List<Path> jars = new ArrayList<>();
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                if (Files.isDirectory(dir.resolve("libs"))) {
                    try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                        s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                    }
                }
                // Every jar lands in the same target/classes tree, so a later jar replaces
                // same-named files from an earlier one.
                for (Path jar : jars) unzip(jar, classes);
                fixIdTags(dir.resolve("res"));
                Files.createFile(done);
            }
            // This runs outside the marker check because aapt needs every resource directory and
            // package on each build.
            if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res").toString());
            Path rTxt = dir.resolve("R.txt");
            // Only AARs with a non-empty R.txt add their manifest package. A duplicate package is
            // listed once.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                Matcher m = PACKAGE.matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
            }
        }

        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        Path apk = target.resolve("app.ap_");
        // Because app resources are added first with -S, they take precedence over same-named AAR
        // resources. --auto-add-overlay lets the later directories add resources the app lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", frameworkRes, "-J", gen.toString(), "-F", apk.toString()));
        Path assets = Paths.get("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toAbsolutePath().toString()));
        for (String res : resDirs) cmd.addAll(List.of("-S", res));
        if (!packages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO shows aapt's own output, and a non-zero exit fails the Maven step.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // The file is written under test-classes so that it ends up on the test class path.
        Files.writeString(config, "android_resource_apk=" + apk + "\n"
                + "android_merged_manifest=" + manifest + "\n"
                + "android_custom_package=com.ixvemex.teachers\n");
    }

    /** aapt v1 knows no &lt;id name="x"/&gt; in values files; the &lt;item type="id"&gt; form means the same. */
    private static void fixIdTags(Path res) throws IOException {
        // An AAR without a res directory has nothing to rewrite.
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> s = Files.walk(res)) {
            // Only XML files directly inside a values* folder are checked, such as values or
            // values-v21.
            for (Path f : (Iterable<Path>) s.filter(p -> p.getParent().getFileName().toString().startsWith("values")
                    && p.toString().endsWith(".xml"))::iterator) {
                String xml = Files.readString(f, StandardCharsets.UTF_8);
                // For example, <id name="foo"/> or <id name="foo"></id> becomes <item type="id"
                // name="foo"/>. Tags with other attributes after name don't match and stay as they
                // are.
                String fixed = ID_TAG.matcher(xml).replaceAll("<item type=\"id\" name=\"$1\"/>");
                if (!fixed.equals(xml)) Files.writeString(f, fixed, StandardCharsets.UTF_8);
            }
        }
    }

    private static void unzip(Path zip, Path to) throws IOException {
        try (InputStream in = Files.newInputStream(zip); ZipInputStream z = new ZipInputStream(in)) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                // Directories are skipped because each file creates its own parents. META-INF
                // entries are dropped so jar manifests and signatures are not merged into classes.
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Path out = to.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves the target directory, such as "../x", are
                // skipped.
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                // Files.copy reads only the current entry's bytes from the ZipInputStream.
                Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
