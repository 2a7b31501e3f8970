/*
 * The program turns key=value arguments into an option map and hands it to run, which does every
 * step in a fixed order over one work directory. Each AAR becomes an Aar record whose dir and pkg
 * are only filled in during unpacking; later steps read dir to find resources and skip, for
 * library R classes, any record whose pkg stayed null. The source rewrites must come before aapt,
 * which reads the rewritten copies, and the library R classes need the R.txt that aapt writes into
 * the work directory. Earlier outputs under the work directory and gen are deleted first, while
 * classes and testClasses are only added to.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * The Android part of a Maven build without the Android Gradle plugin. Run as a single-file Java
 * program (java tools/AndroidResources.java key=value ...) from the pom, after
 * maven-dependency-plugin has written the resolved AAR files (build-classpath, includeTypes=aar).
 *
 * <ol>
 *   <li>Unpacks every AAR: classes.jar and libs/*.jar go into target/classes (compile and runtime
 *       AARs) or target/test-classes (AARs only the tests need, such as androidx.test:monitor), so
 *       that kotlinc, javac and surefire see them;
 *   <li>Copies the app's and the AARs' res folders, rewriting the few AAPT2-only constructs that
 *       Debian's aapt (AAPT1) rejects: macro elements and references, the id shorthand element,
 *       format on android: attrs, fraction dimens, and forward id references;
 *   <li>Runs aapt once over all of them: the resource APK that Robolectric loads and the app's R;
 *   <li>Writes an R class for every library package, taking each symbol the library's R.txt
 *       names, with the id of the one resource table;
 *   <li>Writes com/android/tools/test_config.properties into target/test-classes.
 * </ol>
 */
public final class AndroidResources {

    /**
     * Leading whitespace is part of the match, so removing a definition also removes its
     * indentation; DOTALL lets a body span lines, and the lazy body ends at the first closing
     * macro tag.
     */
    private static final Pattern MACRO_DEF =
            Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    private static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * Matches both the self-closing form and an empty open and close pair, but not an id element
     * with text inside.
     */
    private static final Pattern ID_ELEMENT =
            Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(?:/>|>\\s*</id>)");
    /**
     * Two patterns because format and name may come in either order; any other attribute before or
     * between them prevents a match.
     */
    private static final Pattern ANDROID_ATTR_FORMAT_1 =
            Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"");
    private static final Pattern ANDROID_ATTR_FORMAT_2 =
            Pattern.compile("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"");
    /**
     * The body must be a number with a percent sign, optionally followed by p, such as 50% or
     * -12.5%p; a plain number like 0.5 does not match.
     */
    private static final Pattern FRACTION_DIMEN =
            Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
    private static final Pattern NEW_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    /**
     * The word boundary before package keeps an attribute whose name merely ends in package from
     * matching.
     */
    private static final Pattern MANIFEST_PACKAGE =
            Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

    /**
     * Options in the order given; a repeated key keeps its last value.
     */
    private final Map<String, String> opts;
    /**
     * Absolute, so the work paths passed to aapt and written to the properties file do not depend
     * on the current directory.
     */
    private final Path work;

    private AndroidResources(Map<String, String> opts) {
        this.opts = opts;
        this.work = Paths.get(req("work")).toAbsolutePath();
    }

    /**
     * Each argument splits at its first =, so a value may contain = itself: res=a=b gives key res
     * and value a=b. An argument without = aborts before any work.
     */
    public static void main(String[] args) throws Exception {
        Map<String, String> opts = new LinkedHashMap<>();
        for (String a : args) {
            int eq = a.indexOf('=');
            if (eq < 0) throw new IllegalArgumentException("expected key=value, got " + a);
            opts.put(a.substring(0, eq), a.substring(eq + 1));
        }
        long t0 = System.nanoTime();
        new AndroidResources(opts).run();
        System.out.printf("[android-resources] done in %.1f s%n", (System.nanoTime() - t0) / 1e9);
    }

    private String req(String key) {
        String v = opts.get(key);
        // An option given as key= with nothing after it counts as missing.
        if (v == null || v.isEmpty()) throw new IllegalArgumentException("missing option " + key);
        return v;
    }

    /**
     * name is unique among the AARs and names its unpack folder; dir is set in run, and pkg in
     * unpackAar, where it stays null if the AAR has no manifest or its manifest has no package.
     */
    private static final class Aar {
        final Path file;
        final String name;
        final boolean testOnly;
        Path dir;
        String pkg;

        Aar(Path file, String name, boolean testOnly) {
            this.file = file;
            this.name = name;
            this.testOnly = testOnly;
        }
    }

    private void run() throws Exception {
        Path classes = Paths.get(req("classes"));
        Path testClasses = Paths.get(req("testClasses"));
        Path manifest = Paths.get(req("manifest")).toAbsolutePath();
        Path appRes = Paths.get(req("res"));
        // Unlike the options read with req, assets and aapt fall back to defaults; the assets
        // default is relative to the current directory.
        Path appAssets = Paths.get(opts.getOrDefault("assets", "src/main/assets"));
        Path gen = Paths.get(req("gen"));
        String framework = req("framework");
        String aapt = opts.getOrDefault("aapt", "aapt");

        List<Path> mainAars = readList(Paths.get(req("aarsMain")));
        // aarsTest is the full list; an AAR counts as test-only when its exact path is absent from
        // aarsMain.
        List<Path> allAars = readList(Paths.get(req("aarsTest")));
        List<Aar> aars = new ArrayList<>();
        Set<String> names = new LinkedHashSet<>();
        for (Path p : allAars) {
            String base = p.getFileName().toString().replaceFirst("\\.aar$", "");
            String name = base;
            // Two AARs with the same file name get distinct folders: a second foo.aar becomes
            // foo-2, a third foo-3.
            for (int i = 2; !names.add(name); i++) name = base + "-" + i;
            aars.add(new Aar(p, name, !mainAars.contains(p)));
        }

        // Clearing earlier unpack and res copies keeps files from a previous run, such as a
        // dropped AAR's resources, out of this aapt run.
        deleteTree(work.resolve("aar"));
        deleteTree(work.resolve("res"));
        deleteTree(gen);
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);

        // 1. classes and raw files out of each AAR
        Path assets = work.resolve("assets");
        // The app's assets are copied before any AAR's, and unpackAar never overwrites an asset,
        // so on a name clash the app's file wins, and among AARs the first in the list wins.
        deleteTree(assets);
        Files.createDirectories(assets);
        if (Files.isDirectory(appAssets)) copyTree(appAssets, assets);
        for (Aar aar : aars) {
            aar.dir = work.resolve("aar").resolve(aar.name);
            unpackAar(aar, aar.testOnly ? testClasses : classes, assets);
        }
        // Only main AARs take part in resources and library R classes from here on; test-only ones
        // were unpacked too but are dropped.
        List<Aar> resAars = aars.stream().filter(a -> !a.testOnly).collect(Collectors.toList());

        // 2. resources, made readable for AAPT1
        Path resRoot = work.resolve("res");
        List<Path> resDirs = new ArrayList<>();
        // The app's res is copied rather than used in place because fixForAapt1 rewrites files;
        // this copy is also what the Robolectric properties name as the merged resources.
        Path appResCopy = resRoot.resolve("0-app");
        if (Files.isDirectory(appRes)) {
            copyTree(appRes, appResCopy);
            resDirs.add(appResCopy);
        }
        for (Aar aar : resAars) {
            Path r = aar.dir.resolve("res");
            // An AAR res folder holding only empty directories is left out.
            if (Files.isDirectory(r) && hasFiles(r)) resDirs.add(r);
        }
        // Only copies are rewritten: the app's res copy and the AAR folders unpacked under the
        // work directory.
        fixForAapt1(resDirs, resRoot.resolve("ids"));
        resDirs.add(resRoot.resolve("ids"));

        // 3. aapt: resource APK + app R
        Path apk = work.resolve("resources.ap_");
        Path rApp = work.resolve("r-app");
        deleteTree(rApp);
        Files.createDirectories(rApp);
        // With -m and -J aapt writes the app's R.java into r-app, -F writes the resource APK, and
        // --output-text-symbols writes the merged R.txt into the work directory for step 4; aapt
        // gives precedence to the first -S folder with a match, so the app's copy, listed first,
        // overrides the AARs.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework, "-J", rApp.toString(),
                "-F", apk.toString(), "--output-text-symbols", work.toString(), "-A", assets.toString()));
        if (opts.containsKey("extraPackages")) {
            cmd.add("--extra-packages");
            cmd.add(opts.get("extraPackages"));
        }
        for (Path d : resDirs) {
            cmd.add("-S");
            cmd.add(d.toString());
        }
        // The exact command is saved so a failing run can be repeated by hand; the error below
        // points to it.
        Files.write(work.resolve("aapt-command.txt"), String.join(" ", cmd).getBytes(StandardCharsets.UTF_8));
        // inheritIO sends aapt's output straight to the build log.
        Process proc = new ProcessBuilder(cmd).inheritIO().start();
        int rc = proc.waitFor();
        if (rc != 0) throw new IllegalStateException("aapt failed with exit code " + rc + "; command in " + work.resolve("aapt-command.txt"));
        // gen was cleared above, so after this it holds only this run's app R and the library R
        // classes written below.
        copyTree(rApp, gen);

        // 4. library R classes from each library's R.txt, ids from the merged R.txt
        String appPkg = packageOf(manifest);
        // Every symbol with its final value from the one table aapt built; a library R.txt only
        // decides which names that library's R class gets.
        Symbols merged = Symbols.read(work.resolve("R.txt"));
        Map<String, Set<String>> libSymbols = new TreeMap<>();
        for (Aar aar : resAars) {
            Path rtxt = aar.dir.resolve("R.txt");
            // Skipped: AARs without a package, those whose package is the app's (their R.java
            // would overwrite the app's in gen), and missing or empty R.txt files.
            if (aar.pkg == null || aar.pkg.equals(appPkg) || !Files.isRegularFile(rtxt) || Files.size(rtxt) == 0) continue;
            // AARs sharing a package merge into one set and one R class; the set drops repeated
            // keys and keeps first-seen order, and the TreeMap orders packages by name.
            libSymbols.computeIfAbsent(aar.pkg, k -> new LinkedHashSet<>()).addAll(Symbols.keys(rtxt));
        }
        int missing = 0;
        StringBuilder missingReport = new StringBuilder();
        for (Map.Entry<String, Set<String>> e : libSymbols.entrySet()) {
            missing += writeLibraryR(gen, e.getKey(), e.getValue(), merged, missingReport);
        }
        // Written even when empty, replacing any report from an earlier run.
        Files.write(work.resolve("missing-library-symbols.txt"), missingReport.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println("[android-resources] " + aars.size() + " AARs (" + resAars.size() + " main), "
                + resDirs.size() + " res dirs, " + libSymbols.size() + " library R classes"
                + (missing > 0 ? ", " + missing + " library symbols not in the merged table (left out, see "
                        + work.resolve("missing-library-symbols.txt") + ")" : ""));

        // 5. Robolectric binary-resources configuration
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        String props = "android_merged_manifest=" + manifest + "\n"
                + "android_merged_resources=" + appResCopy.toAbsolutePath() + "\n"
                + "android_merged_assets=" + assets.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + appPkg + "\n";
        // ISO-8859-1 is the encoding java.util.Properties assumes when loading from a byte stream.
        Files.write(cfg, props.getBytes(StandardCharsets.ISO_8859_1));
    }

    // ---- AAR unpacking ----

    private void unpackAar(Aar aar, Path classesOut, Path assetsOut) throws IOException {
        // Routes each file entry by name: jars into classesOut, res, the manifest and R.txt into
        // the AAR's own folder, and assets into the shared assets folder; any other entry is
        // ignored.
        Files.createDirectories(aar.dir);
        try (ZipFile zip = new ZipFile(aar.file.toFile())) {
            for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) {
                        unpackJar(in, classesOut);
                    }
                } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                    // safeResolve rejects entries that would land outside the AAR's folder.
                    Path out = safeResolve(aar.dir, n);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, out, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                    }
                } else if (n.startsWith("assets/") && !aar.testOnly) {
                    Path out = safeResolve(assetsOut, n.substring("assets/".length()));
                    Files.createDirectories(out.getParent());
                    // First writer wins: an asset already present from the app or an earlier AAR
                    // is kept.
                    if (!Files.exists(out)) {
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, out);
                        }
                    }
                }
            }
        }
        Path m = aar.dir.resolve("AndroidManifest.xml");
        // pkg comes only from this AAR's manifest; left null, the AAR gets no library R class.
        if (Files.isRegularFile(m)) aar.pkg = packageOf(m);
    }

    /**
     * Many jars unpack into one folder, so a file present in two jars keeps the last one written,
     * except service files, which are appended.
     */
    private static void unpackJar(InputStream jar, Path out) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // The manifest, signature files and module-info describe a single jar; in one shared
            // folder only the last jar's copy would remain.
            if (e.isDirectory() || n.equals("module-info.class") || n.equals("META-INF/MANIFEST.MF")
                    || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
            Path target = safeResolve(out, n);
            Files.createDirectories(target.getParent());
            // readAllBytes stops at the end of the current entry.
            byte[] bytes = zin.readAllBytes();
            // Service files from different jars are joined with a newline between them, so the
            // providers listed in each jar all stay listed.
            if (n.startsWith("META-INF/services/") && Files.exists(target)) {
                Files.write(target, ("\n" + new String(bytes, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8),
                        StandardOpenOption.APPEND);
            } else {
                Files.write(target, bytes);
            }
        }
    }

    private static Path safeResolve(Path root, String entry) {
        // Normalizing collapses .. segments: root /w/aar/x with entry ../../etc/f becomes
        // /w/etc/f, which does not start with /w/aar/x, so it throws; startsWith compares whole
        // path elements, so /w/aar/xy would not pass either.
        Path p = root.resolve(entry).normalize();
        if (!p.startsWith(root.normalize())) throw new IllegalStateException("bad zip entry " + entry);
        return p;
    }

    // ---- AAPT2 -> AAPT1 source fixes ----

    private void fixForAapt1(List<Path> resDirs, Path idsDir) throws IOException {
        // Three passes over every XML under the given folders: collect macro definitions, rewrite
        // each file while gathering @+id names, then write one values file declaring all those
        // ids.
        List<Path> xmls = new ArrayList<>();
        for (Path d : resDirs) {
            try (Stream<Path> s = Files.walk(d)) {
                s.filter(p -> p.toString().endsWith(".xml") && Files.isRegularFile(p)).forEach(xmls::add);
            }
        }
        Map<String, String> macros = new TreeMap<>();
        for (Path x : xmls) {
            // All macros are gathered before any file is rewritten, so a reference may use a macro
            // from another library or a later file; a name defined twice keeps the last definition
            // met.
            if (!x.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = MACRO_DEF.matcher(read(x));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Set<String> newIds = new TreeSet<>();
        for (Path x : xmls) {
            String folder = x.getParent().getFileName().toString();
            if (folder.startsWith("raw")) continue; // raw files are not resource XML
            String s = read(x);
            String o = s;
            // Element rewrites apply only to values folders; macro expansion and id collection
            // apply to layouts and other XML too.
            if (folder.startsWith("values")) {
                // The definitions were already collected in the first pass.
                if (s.contains("<macro")) s = MACRO_DEF.matcher(s).replaceAll("");
                // For example, an id element named foo becomes an item of type id named foo.
                s = ID_ELEMENT.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
                // Drops format from declarations of android: attributes: an attr with format color
                // and name android:textColor keeps only the name and the rest of its tag.
                s = ANDROID_ATTR_FORMAT_1.matcher(s).replaceAll("<attr name=\"$1\"");
                s = ANDROID_ATTR_FORMAT_2.matcher(s).replaceAll("<attr name=\"$1\"");
                // For example, a dimen w holding 50% becomes an item named w of type dimen holding
                // 50%.
                s = FRACTION_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
            }
            if (s.contains("@macro/")) s = expandMacros(s, macros, 0);
            Matcher ids = NEW_ID.matcher(s);
            while (ids.find()) newIds.add(ids.group(1));
            // Only changed files are written back.
            if (!s.equals(o)) Files.write(x, s.getBytes(StandardCharsets.UTF_8));
        }
        // AAPT2 lets @id/x refer to an id that is declared with @+id/x later or in another file;
        // AAPT1 does not. Declaring every such id up front satisfies it.
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // The TreeSet keeps each id once, in sorted order, so the same input gives the same file.
        for (String id : newIds) sb.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
        sb.append("</resources>\n");
        // idsDir is a res folder of its own, which run passes to aapt after this call.
        Path f = idsDir.resolve("values/aapt1_ids.xml");
        Files.createDirectories(f.getParent());
        Files.write(f, sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Each reference is replaced by its body after that body has been expanded one level deeper; a
     * cycle, such as a referring to b and b to a, throws past depth 20 instead of looping, and
     * quoteReplacement keeps $ and backslashes in a body literal.
     */
    private static String expandMacros(String s, Map<String, String> macros, int depth) {
        if (depth > 20) throw new IllegalStateException("macro nesting too deep");
        Matcher m = MACRO_REF.matcher(s);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String v = macros.get(m.group(1));
            // An undefined macro stops the build rather than leaving @macro/ text for aapt.
            if (v == null) throw new IllegalStateException("undefined macro " + m.group(1));
            m.appendReplacement(out, Matcher.quoteReplacement(expandMacros(v, macros, depth + 1)));
        }
        m.appendTail(out);
        return out.toString();
    }

    // ---- R classes ----

    /** The symbols of an R.txt: "type name" to its value (an id, an int[] literal or an index). */
    private static final class Symbols {
        /**
         * Keyed by type and name, such as id foo; a repeated key keeps the last line's value.
         */
        final Map<String, String[]> byKey = new LinkedHashMap<>();

        static Symbols read(Path rtxt) throws IOException {
            Symbols s = new Symbols();
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = parse(line);
                if (p != null) s.byKey.put(p[1] + " " + p[2], p);
            }
            return s;
        }

        /**
         * Same keys as read, as a list in file order with duplicates kept; run removes them.
         */
        static List<String> keys(Path rtxt) throws IOException {
            List<String> keys = new ArrayList<>();
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = parse(line);
                if (p != null) keys.add(p[1] + " " + p[2]);
            }
            return keys;
        }

        /** "int[] styleable Foo { 0x1, 0x2 }" -> [int[], styleable, Foo, { 0x1, 0x2 }]. */
        static String[] parse(String line) {
            // Splitting into at most four parts keeps spaces in the fourth: int id foo 0x7f0a0001
            // gives int, id, foo, 0x7f0a0001. Lines of fewer than four words give null and are
            // skipped.
            line = line.trim();
            if (line.isEmpty()) return null;
            String[] p = line.split(" ", 4);
            if (p.length < 4) return null;
            return p;
        }
    }

    /**
     * One nested class per resource type, each field taking its Java type and value from the
     * merged table, so library code uses the same ids as the resource APK: the styleable Foo line
     * becomes a static final int[] Foo set to { 0x1, 0x2 }. Keys the merged table lacks are
     * reported, counted and returned.
     */
    private static int writeLibraryR(Path gen, String pkg, Set<String> keys, Symbols merged,
            StringBuilder missingReport) throws IOException {
        // The TreeMap orders nested classes by type name; fields keep the order of the key set.
        Map<String, StringBuilder> types = new TreeMap<>();
        int missing = 0;
        for (String key : keys) {
            String[] sym = merged.byKey.get(key);
            if (sym == null) {
                missingReport.append(pkg).append(' ').append(key).append('\n');
                missing++;
                continue;
            }
            StringBuilder b = types.computeIfAbsent(sym[1], t -> new StringBuilder());
            b.append("        public static final ").append(sym[0]).append(' ').append(sym[2]).append(" = ")
                    .append(sym[3]).append(";\n");
        }
        StringBuilder sb = new StringBuilder();
        sb.append("/* Generated by tools/AndroidResources.java from the library's R.txt. */\n");
        sb.append("package ").append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            sb.append("\n    public static final class ").append(t.getKey()).append(" {\n        private ")
                    .append(t.getKey()).append("() {}\n").append(t.getValue()).append("    }\n");
        }
        sb.append("}\n");
        // The path follows the package: a.b.c becomes gen/a/b/c/R.java.
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.write(f, sb.toString().getBytes(StandardCharsets.UTF_8));
        return missing;
    }

    // ---- helpers ----

    private static String packageOf(Path manifest) throws IOException {
        Matcher m = MANIFEST_PACKAGE.matcher(read(manifest));
        // null when no package attribute is found.
        return m.find() ? m.group(1) : null;
    }

    /**
     * A missing or empty list file gives no AARs; entries split on the platform path separator,
     * and only .aar entries are kept.
     */
    private static List<Path> readList(Path f) throws IOException {
        if (!Files.exists(f)) return List.of();
        String s = read(f).trim();
        if (s.isEmpty()) return List.of();
        List<Path> out = new ArrayList<>();
        for (String p : s.split(java.io.File.pathSeparator)) {
            if (p.endsWith(".aar")) out.add(Paths.get(p));
        }
        return out;
    }

    private static String read(Path p) throws IOException {
        return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
    }

    /**
     * True if a regular file exists at any depth.
     */
    private static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    /**
     * The walk yields each folder before its contents; passing the relative path as a string lets
     * from and to lie on different file systems. Existing files are overwritten, and files only in
     * to stay.
     */
    private static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(t);
                } else {
                    Files.createDirectories(t.getParent());
                    Files.copy(p, t, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * A missing path is a no-op. Reverse order puts each child before its parent, a/b/c.xml before
     * a/b before a, so every folder is empty when deleted.
     */
    private static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(java.util.Comparator.reverseOrder()).collect(Collectors.toList())) {
                Files.delete(x);
            }
        }
    }
}
