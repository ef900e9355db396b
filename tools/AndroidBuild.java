/*
 * Unpacks the AARs listed in target/aars.txt, compiles the app's resources together with theirs by
 * aapt, and compiles the R classes that aapt writes, in that order, since each step reads what the
 * one before left in the target directory. A stamp file holds the last AAR list: while it still
 * matches, the unpacked classes and rewritten resources under aar-res are reused, and only the
 * package scan, aapt and javac run again. The AAR packages and the app packages found in the
 * sources become aapt's extra packages, so each of them gets its own R with the same ids.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.ToolProvider;

/**
 * The Android part of the Maven build, run by exec-maven-plugin before the compilers:
 * 1. puts the classes of each AAR on the class path (unzipped into target/classes; Maven puts no AAR there),
 *    with each META-INF/*.kotlin_module renamed per AAR so that kotlinc keeps their top-level functions;
 * 2. compiles the app's resources with the AARs' resources by Debian's aapt (v1) against framework-res.apk,
 *    rewriting the few AAR resource forms that aapt v1 can't read;
 * 3. compiles R of the app's packages and of the AAR packages into target/classes.
 * Usage: java tools/AndroidBuild.java <target dir> <framework-res.apk>
 */
public class AndroidBuild {
    /**
     * Finds an API-level qualifier in a res folder name, followed by a dash or the end:
     * "values-night-v31" gives 31, and "layout-v30" gives 30.
     */
    static final Pattern VERSIONED = Pattern.compile("-v(\\d+)(-|$)");
    /**
     * From "@+id/title" it captures "title".
     */
    static final Pattern NEW_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    /**
     * The macro's body may not contain '<', so a macro holding markup is not matched.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");
    /**
     * Matches a whole import line, with or without a semicolon: "import com.foo.R;" gives
     * "com.foo".
     */
    static final Pattern R_IMPORT = Pattern.compile("^import ([a-z][A-Za-z0-9_.]*)\\.R;?\\s*$", Pattern.MULTILINE);
    /**
     * The lookbehind rejects qualified or longer names: "R.id.x" matches, while "com.foo.R.id" and
     * "MyR.id" don't.
     */
    static final Pattern R_USE = Pattern.compile("(?<![A-Za-z0-9_.])R\\.(id|layout|string|drawable|color|dimen|style|styleable|attr|array|integer|bool|menu|raw|font|anim|animator|navigation|xml|plurals|mipmap|transition|interpolator)\\.");
    static final Pattern SOURCE_PACKAGE = Pattern.compile("^package ([A-Za-z0-9_.]+)", Pattern.MULTILINE);

    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]).toAbsolutePath();
        String framework = args[1];
        Path base = target.getParent();
        Path classes = target.resolve("classes");
        Path aarRes = target.resolve("aar-res");
        // The file is split on the platform path separator, and only .aar entries are kept, so an
        // empty file yields no AARs.
        List<String> aars = Arrays.stream(Files.readString(target.resolve("aars.txt")).trim().split(File.pathSeparator))
                .filter(s -> s.endsWith(".aar")).collect(Collectors.toList());

        Path stamp = target.resolve("aars.stamp");
        String stampText = String.join("\n", aars);
        List<Path> resDirs = new ArrayList<>();
        Set<String> aarPackages = new TreeSet<>();
        // Unpacking is redone only when the stamp is missing or the AAR list differs from it; then
        // aar-res is wiped first.
        boolean fresh = !Files.exists(stamp) || !Files.readString(stamp).equals(stampText);
        if (fresh) deleteTree(aarRes);
        for (String aar : aars) {
            // The file name without ".aar" names the AAR's folder under aar-res and prefixes its
            // kotlin_module files.
            String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
            Path res = aarRes.resolve(name).resolve("res");
            try (ZipFile zip = new ZipFile(aar)) {
                ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
                if (manifest != null) {
                    Matcher m = PACKAGE.matcher(new String(zip.getInputStream(manifest).readAllBytes(), StandardCharsets.UTF_8));
                    // A package counts only if the AAR holds at least one res/ file, so AARs
                    // without resources get no R. This runs on every build, as aarPackages is not
                    // stored.
                    if (m.find() && zip.stream().anyMatch(e -> e.getName().startsWith("res/") && !e.isDirectory())) aarPackages.add(m.group(1));
                }
                if (fresh) unpack(zip, name, classes, res);
            }
            // The folder exists only if unpack copied a resource into it, now or on an earlier
            // run.
            if (Files.isDirectory(res)) resDirs.add(res);
        }
        if (fresh) {
            rewriteResources(resDirs, aarRes.resolve("ids").resolve("res"));
            // The stamp is written after the rewrite, so a build that fails before it unpacks
            // again next time.
            Files.writeString(stamp, stampText);
        }
        // Added after the rewrite, which creates it, so its ids.xml is never rewritten. On a run
        // that is not fresh it is left from before.
        resDirs.add(aarRes.resolve("ids").resolve("res"));

        // the app's packages that read R: imported R classes, and R used unqualified in its own package
        Set<String> appPackages = new TreeSet<>();
        appPackages.add("com.boxlunch.android");
        for (String root : new String[] {"src/main/java", "stubs"}) {
            Path dir = base.resolve(root);
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> files = Files.walk(dir)) {
                for (Path f : files.filter(p -> p.toString().endsWith(".kt") || p.toString().endsWith(".java")).collect(Collectors.toList())) {
                    String text = Files.readString(f);
                    Matcher imp = R_IMPORT.matcher(text);
                    boolean imported = false;
                    // Every imported R package counts; only a file that imports none adds its own
                    // package, and only if it uses R unqualified.
                    while (imp.find()) { appPackages.add(imp.group(1)); imported = true; }
                    Matcher pkg = SOURCE_PACKAGE.matcher(text);
                    if (!imported && pkg.find() && R_USE.matcher(text).find()) appPackages.add(pkg.group(1));
                }
            }
        }
        appPackages.removeAll(aarPackages);

        Path gen = target.resolve("aapt-gen");
        // Emptied so that R sources from packages no longer listed are not compiled again.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path assets = base.resolve("src/main/assets");
        // aapt is always given an assets folder, an empty one when the app has none.
        if (!Files.isDirectory(assets)) { assets = target.resolve("empty-assets"); Files.createDirectories(assets); }
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework,
                "-S", base.resolve("src/main/res").toString()));
        // For aapt v1 the first -S listed wins on a clash, so the app's own res overrides the
        // AARs'; --auto-add-overlay lets the later folders add resources the first lacks.
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Set<String> extra = new TreeSet<>(appPackages);
        extra.addAll(aarPackages);
        extra.remove("com.boxlunch.android");
        // aapt takes the extra packages joined by ':', and -m lays out the generated sources in
        // package folders under aapt-gen.
        cmd.addAll(List.of("-A", assets.toString(), "--extra-packages", String.join(":", extra),
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO sends aapt's errors to the build log.
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // every R is compiled here, straight to classes: the compilers read them from the class path
        List<String> javac = new ArrayList<>(List.of("-nowarn", "-d", classes.toString(), "--release", "17"));
        try (Stream<Path> rs = Files.walk(gen)) { rs.filter(p -> p.toString().endsWith(".java")).forEach(p -> javac.add(p.toString())); }
        // Null streams make javac use the process's standard input and outputs.
        if (ToolProvider.getSystemJavaCompiler().run(null, null, null, javac.toArray(new String[0])) != 0)
            throw new IllegalStateException("javac of R failed");
    }

    /** classes.jar and libs/*.jar into classes; res/ into res, without folders for API levels above 29. */
    static void unpack(ZipFile zip, String name, Path classes, Path res) throws IOException {
        for (ZipEntry e : Collections.list(zip.entries())) {
            String n = e.getName();
            if (e.isDirectory()) continue;
            if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                    for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                        String cn = c.getName();
                        // module-info and multi-release classes are skipped, as every AAR unpacks
                        // into one flat folder.
                        if (c.isDirectory() || cn.endsWith("module-info.class") || cn.startsWith("META-INF/versions/")) continue;
                        if (cn.startsWith("META-INF/") && cn.endsWith(".kotlin_module"))
                            cn = "META-INF/" + name + "-" + cn.substring("META-INF/".length());
                        Path to = classes.resolve(cn);
                        Files.createDirectories(to.getParent());
                        // A class present in two jars keeps the copy unpacked last.
                        Files.copy(jar, to, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            } else if (n.startsWith("res/")) {
                // The second path segment is the folder: "res/values-v31/values.xml" gives
                // "values-v31".
                String folder = n.split("/")[1];
                Matcher v = VERSIONED.matcher(folder);
                if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                Path to = res.resolve(n.substring(4));
                Files.createDirectories(to.getParent());
                Files.copy(zip.getInputStream(e), to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** The AAR resource forms that aapt v1 can't read, rewritten; every @+id declared up front. */
    static void rewriteResources(List<Path> resDirs, Path idsRes) throws IOException {
        // The first pass reads every XML of every AAR, so a macro declared in one AAR is expanded
        // in another, and each new id is declared once.
        List<Path> xmls = new ArrayList<>();
        for (Path r : resDirs)
            try (Stream<Path> s = Files.walk(r)) { s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add); }
        Map<String, String> macros = new HashMap<>();
        Set<String> ids = new TreeSet<>();
        for (Path x : xmls) {
            String t = Files.readString(x);
            Matcher m = MACRO.matcher(t);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            Matcher id = NEW_ID.matcher(t);
            while (id.find()) ids.add(id.group(1));
        }
        for (Path x : xmls) {
            String t = Files.readString(x), o = t;
            boolean values = x.getParent().getFileName().toString().startsWith("values");
            // Macro declarations are removed; a reference is replaced only when a quote or '<'
            // follows it, that is, at the end of an attribute value or of element text.
            t = MACRO.matcher(t).replaceAll("");
            for (Map.Entry<String, String> m : macros.entrySet())
                t = t.replace("@macro/" + m.getKey() + "\"", m.getValue() + "\"").replace("@macro/" + m.getKey() + "<", m.getValue() + "<");
            if (values) {
                // A file counts as values XML when its folder name starts with "values"; there, id
                // elements become item declarations and android: attrs lose their format.
                t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                     .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                     .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                     .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1")
                     .replace("name=\"android:lStar\"", "name=\"android_lStar\"")
                     .replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            } else {
                // Outside values, android:lStar attributes are dropped.
                t = t.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            }
            // Only changed files are written back.
            if (!t.equals(o)) Files.writeString(x, t);
        }
        Path values = idsRes.resolve("values");
        Files.createDirectories(values);
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n  <attr name=\"android_lStar\" format=\"float\"/>\n");
        for (String id : ids) b.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(values.resolve("ids.xml"), b.append("</resources>\n").toString());
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes each folder's contents before the folder itself.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
