/*
 * Prepares Android library archives for a plain-Java Maven build. Each .aar is unpacked, its
 * bundled class jars are extracted into the classes folder, and its res folder is rewritten into a
 * separate copy. Two static tables filled beforehand drive that rewrite: the framework's public
 * resource names, read from aapt's dump of the framework package, and the macro definitions
 * gathered from every library. aapt then links the app's resources with every rewritten folder,
 * writing the app's R and a text symbol table. writeLibraryRs uses that table to give the library
 * packages R classes whose ids match the linked resources, and a properties file naming the
 * manifest and linked resources goes into the test classes.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Build step run by Maven (generate-sources): puts the AAR libraries' classes on the class path,
 * rewrites their resources into a form Debian's aapt 1 accepts, runs aapt over the app's and the
 * libraries' resources, writes the app's R and one R per library package, and writes the file that
 * tells Robolectric where the manifest and the linked resources are.
 *
 * Arguments are key=value: aars (folder of the copied .aar files), work (unpack folder), classes
 * (target/classes), testClasses, manifest, res (app res), framework (framework-res.apk), gen (R
 * output folder), apk (linked resources output).
 */
public class AarPrep {
    /**
     * Every key=value argument, keyed by the text before the first '='. It is read by almost every
     * step, so main fills it before anything else runs.
     */
    static Map<String, String> arg = new HashMap<>();
    /**
     * Holds entries as type/name, such as attr/textColor, for each framework resource whose spec
     * flags carry bit 0x40000000. Only readPublicAndroid adds to it, so it must be loaded before
     * any resource is rewritten.
     */
    static Set<String> publicAndroid = new HashSet<>();
    /**
     * Maps a macro name to its trimmed text, taken from every unpacked library. A name defined
     * twice keeps the definition read last, in sorted archive order.
     */
    static Map<String, String> macros = new HashMap<>();
    /**
     * Placeholder attribute names with the android_ prefix that have already been declared. The
     * set lives across all libraries, so only the first styleable that brings a placeholder keeps
     * or gains a format.
     */
    static Set<String> placeholderAttrs = new HashSet<>();
    /**
     * Matches one folder qualifier such as v31 and captures its number.
     */
    static final Pattern VERSION = Pattern.compile("^v(\\d+)$");
    // Jetifier's mapping, for the support-library names that arouter-api still uses
    static final String[][] JETIFY = {
            {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
            {"android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
    };

    /**
     * Runs the steps in the order they depend on: public names before any rewrite, every library's
     * macros before any values file is rewritten, and aapt before writeLibraryRs, which reads the
     * R.txt that aapt writes.
     */
    public static void main(String[] args) throws Exception {
        for (String a : args) {
            // The split is at the first '=', so a value may itself hold '=':
            // ownLib=a.b.lib=lib/res stores key ownLib with value a.b.lib=lib/res. An argument
            // with no '=' makes indexOf return -1, and substring then throws.
            int i = a.indexOf('=');
            arg.put(a.substring(0, i), a.substring(i + 1));
        }
        Path aars = Paths.get(arg.get("aars")), work = Paths.get(arg.get("work"));
        Path classes = Paths.get(arg.get("classes"));
        Files.createDirectories(work);
        Files.createDirectories(classes);
        readPublicAndroid();

        List<Path> libs = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(aars, "*.aar")) {
            for (Path p : ds) libs.add(p);
        }
        // Sorting gives a fixed order across runs. It decides which archive's copy of a same-named
        // class remains in the shared classes folder (the last one written) and which macro
        // definition wins.
        Collections.sort(libs);
        List<Path> unpacked = new ArrayList<>();
        for (Path aar : libs) {
            // Strips only a trailing .aar, so core-1.0.aar unpacks into work/core-1.0.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = work.resolve(name);
            unzip(aar, dir, null);
            unpacked.add(dir);
            Path jar = dir.resolve("classes.jar");
            // All archives extract into the one classes folder, and only archives whose name
            // contains arouter-api have their class references rewritten with JETIFY.
            if (Files.exists(jar)) unzip(jar, classes, name.contains("arouter-api") ? JETIFY : null);
            Path libJars = dir.resolve("libs");
            // Jars bundled under the archive's libs folder go onto the same class path, without
            // renaming.
            if (Files.isDirectory(libJars)) {
                try (DirectoryStream<Path> ds = Files.newDirectoryStream(libJars, "*.jar")) {
                    for (Path j : ds) unzip(j, classes, null);
                }
            }
        }
        // macros are defined in one library and used in others, so collect them all first
        for (Path dir : unpacked) collectMacros(dir.resolve("res"));
        List<Path> resDirs = new ArrayList<>();
        resDirs.add(Paths.get(arg.get("res")));
        // the project's own library keeps its resources in a folder of its own and gets its own R
        String[] ownLib = arg.getOrDefault("ownLib", "").split("=", 2);
        if (ownLib.length == 2) resDirs.add(Paths.get(ownLib[1]));
        for (Path dir : unpacked) {
            Path res = dir.resolve("res");
            if (!Files.isDirectory(res)) continue;
            // Each library's rewritten copy goes to res-aapt1 beside its original. Clearing it
            // first keeps files left by an earlier run from being linked again.
            Path fixed = dir.resolve("res-aapt1");
            deleteTree(fixed);
            fixRes(res, fixed);
            resDirs.add(fixed);
        }
        Path gen = Paths.get(arg.get("gen"));
        // Cleared so that R files written for packages in an earlier run do not stay among the
        // generated sources.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path symbols = work.resolve("_symbols");
        Files.createDirectories(symbols);
        // -f overwrites earlier output, and -m places R.java under package folders in gen.
        // --auto-add-overlay accepts resources that appear only in a later -S folder, and
        // --output-text-symbols writes R.txt into the symbols folder for writeLibraryRs.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", arg.get("manifest"), "-I", arg.get("framework"), "-J", gen.toString(),
                "-F", arg.get("apk"), "--output-text-symbols", symbols.toString()));
        if (arg.containsKey("assets") && Files.isDirectory(Paths.get(arg.get("assets")))) {
            cmd.add("-A");
            cmd.add(arg.get("assets"));
        }
        // The app's res comes first, then the project's library, then the libraries in sorted
        // order. When two folders define the same resource, aapt gives the earlier folder
        // precedence.
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        // inheritIO sends aapt's messages straight to the build output. A non-zero exit stops the
        // build before any library R or the test configuration is written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // The project's library gets its R only when ownLib held package=folder.
        writeLibraryRs(unpacked, ownLib.length == 2 ? ownLib : null, symbols.resolve("R.txt"), gen);
        writeTestConfig();
    }

    /**
     * Error output is merged into the read stream and ignored, like any line the pattern does not
     * match. A line such as spec resource 0x01010000 android:attr/theme: flags=0x40000000 adds
     * attr/theme, while the same line with flags=0x00000000 adds nothing. The exit code is not
     * checked, so a dump that prints nothing leaves the set empty, and every android: name then
     * counts as unknown.
     */
    static void readPublicAndroid() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", arg.get("framework")).redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/(\\S+): flags=0x([0-9a-f]+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                Matcher m = spec.matcher(line);
                if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) {
                    publicAndroid.add(m.group(1) + "/" + m.group(2));
                }
            }
        }
        p.waitFor();
    }

    /**
     * Extracts every file entry of the zip under to, passing .class files through renameClassRefs
     * when rename is given. Directory entries are skipped because each file creates its own parent
     * folders. META-INF content and module-info.class are left out, and a file already present
     * under to is overwritten.
     */
    static void unzip(Path zip, Path to, String[][] rename) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                String n = e.getName();
                if (e.isDirectory() || n.startsWith("META-INF/") || n.endsWith("module-info.class")) continue;
                Path out = to.resolve(n).normalize();
                // An entry whose normalized path leads outside to, such as ../x.class, is not
                // written.
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                byte[] data = in.readAllBytes();
                if (rename != null && n.endsWith(".class")) data = renameClassRefs(data, rename);
                Files.write(out, data);
            }
        }
    }

    /** Rewrites the Utf8 entries of a class file's constant pool, leaving the rest as it is. */
    static byte[] renameClassRefs(byte[] cls, String[][] rename) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(cls));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // Copies the magic number, then the minor and major version read together as one int, both
        // unchanged.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // The count is one more than the number of pool slots, and slots are numbered from 1,
        // which is why the loop starts at 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            int size;
            switch (tag) {
                case 1:
                    String s = in.readUTF();
                    // Each old name is replaced where it ends a descriptor, followed by ';' as in
                    // Landroid/support/v4/app/Fragment;, or where it ends the whole string, as an
                    // internal class name does. These anchors keep android/support/v4/app/Fragment
                    // from matching inside android/support/v4/app/FragmentActivity.
                    for (String[] r : rename) s = s.replace(r[0] + ";", r[1] + ";").replaceAll(Pattern.quote(r[0]) + "$", r[1]);
                    // writeUTF writes a new length prefix, so a rewritten entry may change size.
                    // The rest of the class refers to the pool by index, not by byte offset, so
                    // the copied tail needs no change.
                    out.writeUTF(s);
                    continue;
                // Long and double constants take two pool slots, so the index skips one.
                case 5: case 6: size = 8; i++; break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: size = 4; break;
                case 15: size = 3; break;
                case 7: case 8: case 16: case 19: case 20: size = 2; break;
                // An unrecognised tag has no known size, so the pool cannot be walked any further.
                default: throw new IOException("constant pool tag " + tag);
            }
            byte[] b = new byte[size];
            in.readFully(b);
            out.write(b);
        }
        // Everything after the constant pool is copied as it is.
        out.write(in.readAllBytes());
        return bytes.toByteArray();
    }

    /**
     * Namespace awareness is off, so attributes keep prefixed names such as android:text, and the
     * android: checks rely on that.
     */
    static Document parse(Path f) throws Exception {
        DocumentBuilderFactory f1 = DocumentBuilderFactory.newInstance();
        f1.setNamespaceAware(false);
        return f1.newDocumentBuilder().parse(f.toFile());
    }

    /**
     * Creates any missing parent folders, then serializes the whole document as UTF-8.
     */
    static void write(Document d, Path f) throws Exception {
        Files.createDirectories(f.getParent());
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        t.transform(new DOMSource(d), new StreamResult(f.toFile()));
    }

    /**
     * Returns a snapshot of the element children, so callers can remove or replace those nodes
     * while looping; a live DOM child list would shift under them. Text and comment nodes are left
     * out.
     */
    static List<Element> children(Element e) {
        List<Element> list = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) list.add((Element) n);
        }
        return list;
    }

    /**
     * Reads only the direct macro children of each file's root element in values* folders. A
     * library without a res folder adds nothing.
     */
    static void collectMacros(Path res) throws Exception {
        if (!Files.isDirectory(res)) return;
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(res, "values*")) {
            for (Path dir : ds) {
                try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.xml")) {
                    for (Path f : files) {
                        for (Element e : children(parse(f).getDocumentElement())) {
                            if (e.getTagName().equals("macro")) macros.put(e.getAttribute("name"), e.getTextContent().trim());
                        }
                    }
                }
            }
        }
    }

    static String expandMacros(String v) {
        for (int guard = 0; v.contains("@macro/") && guard < 10; guard++) {
            Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(v);
            StringBuffer sb = new StringBuffer();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "")));
            m.appendTail(sb);
            v = sb.toString();
        }
        return v;
    }

    /**
     * True when any dash-separated qualifier is a version above 29. values-v31 and
     * values-night-v30 are skipped, while values-v29 and drawable-v21 are kept.
     */
    static boolean skippedFolder(String name) {
        for (String q : name.split("-")) {
            Matcher m = VERSION.matcher(q);
            if (m.matches() && Integer.parseInt(m.group(1)) > 29) return true;
        }
        return false;
    }

    /** True where a value names an android resource that framework-res 29 does not make public. */
    static boolean unknownAndroidRef(String v) {
        // The whole trimmed value must have this shape. @android:color/white checks color/white,
        // and both ?android:attr/colorAccent and ?android:colorAccent check attr/colorAccent.
        // Values such as 12dp or @color/x do not match and count as known.
        Matcher m = Pattern.compile("[@?]android:(?:attr/)?(\\w+/)?([\\w.]+)").matcher(v.trim());
        if (!m.matches()) return false;
        String type = m.group(1) == null ? "attr/" : m.group(1);
        return !publicAndroid.contains(type + m.group(2));
    }

    /**
     * android:foo checks attr/foo, and a name without the android: prefix always counts as known.
     * The 8 is the length of android:.
     */
    static boolean unknownAndroidAttr(String name) {
        return name.startsWith("android:") && !publicAndroid.contains("attr/" + name.substring(8));
    }

    /**
     * Rebuilds res under the output folder, keeping the same folder and file names. Plain files
     * and version folders above 29 are dropped. Non-XML files are copied byte for byte, values XML
     * has its elements rewritten, and any other XML, such as layouts, goes through fixElementTree.
     */
    static void fixRes(Path res, Path fixed) throws Exception {
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(res)) {
            for (Path dir : ds) {
                String folder = dir.getFileName().toString();
                if (!Files.isDirectory(dir) || skippedFolder(folder)) continue;
                try (DirectoryStream<Path> files = Files.newDirectoryStream(dir)) {
                    for (Path f : files) {
                        Path out = fixed.resolve(folder).resolve(f.getFileName().toString());
                        if (!f.toString().endsWith(".xml")) {
                            Files.createDirectories(out.getParent());
                            Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
                        } else if (folder.startsWith("values")) {
                            write(fixValues(parse(f)), out);
                        } else {
                            Document d = parse(f);
                            fixElementTree(d.getDocumentElement());
                            write(d, out);
                        }
                    }
                }
            }
        }
    }

    /**
     * Rewrites each top-level element of one values file in place and returns the same document.
     * Because children() hands back a snapshot, removing or replacing the current element does not
     * skip the next one.
     */
    static Document fixValues(Document d) {
        Element root = d.getDocumentElement();
        for (Element e : children(root)) {
            String tag = e.getTagName();
            // Macro definitions are already in the macros map and get expanded where they are
            // used, so the definitions themselves are dropped.
            if (tag.equals("macro")) {
                root.removeChild(e);
            } else if (tag.equals("id")) {
                Element item = d.createElement("item");
                item.setAttribute("type", "id");
                item.setAttribute("name", e.getAttribute("name"));
                root.replaceChild(item, e);
            } else if (tag.equals("dimen") && e.getTextContent().trim().endsWith("%")) {
                Element item = d.createElement("item");
                item.setAttribute("type", "dimen");
                item.setAttribute("format", "fraction");
                item.setAttribute("name", e.getAttribute("name"));
                item.setTextContent(e.getTextContent().trim());
                root.replaceChild(item, e);
            } else if (tag.equals("declare-styleable")) {
                // Within one styleable, a repeated attribute name keeps only its first entry.
                Set<String> seen = new HashSet<>();
                for (Element a : children(e)) {
                    String name = a.getAttribute("name");
                    if (!seen.add(name)) {
                        e.removeChild(a);
                    } else if (unknownAndroidAttr(name)) {
                        // keeps the R field and array slot that library code reads; nothing sets it
                        String local = "android_" + name.substring(8);
                        // Turns android:foo into android_foo.
                        a.setAttribute("name", local);
                        // The first styleable to bring a placeholder keeps its own format. If it
                        // has no format and no child elements, it gets the broad one. Every later
                        // occurrence loses its format and only refers to the first.
                        if (!placeholderAttrs.add(local)) a.removeAttribute("format");
                        else if (!a.hasAttribute("format") && children(a).isEmpty()) a.setAttribute("format", "reference|color|float|dimension|integer|string|boolean");
                    } else if (name.startsWith("android:")) {
                        // A public android: attribute is declared by the framework, so the
                        // styleable only refers to it and any format is removed.
                        a.removeAttribute("format");
                    }
                }
            } else if (tag.equals("style")) {
                // Each item's text is macro-expanded first. Items naming a non-public android
                // attribute or holding a non-public android value are then dropped.
                for (Element item : children(e)) {
                    item.setTextContent(expandMacros(item.getTextContent()));
                    if (unknownAndroidAttr(item.getAttribute("name")) || unknownAndroidRef(item.getTextContent())) {
                        e.removeChild(item);
                    }
                }
                // A parent that names a non-public android style is removed, so the style keeps
                // only its own items.
                if (e.hasAttribute("parent") && unknownAndroidRef(e.getAttribute("parent"))) e.removeAttribute("parent");
            } else if (tag.equals("attr") && unknownAndroidAttr(e.getAttribute("name"))) {
                // A top-level attr definition named after a non-public android attribute is
                // dropped.
                root.removeChild(e);
            } else {
                // Only elements without child elements get their text expanded, because setting
                // the text content would replace the children of, for example, a string-array. An
                // element whose whole text is a non-public android reference is dropped.
                if (children(e).isEmpty()) e.setTextContent(expandMacros(e.getTextContent()));
                if (unknownAndroidRef(e.getTextContent())) root.removeChild(e);
            }
        }
        return d;
    }

    /**
     * Walks an XML tree depth first and expands macros in every attribute value.
     */
    static void fixElementTree(Element e) {
        NamedNodeMap attrs = e.getAttributes();
        // Runs from the last attribute down, because removing one shrinks the map and shifts the
        // indexes above it.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            String v = expandMacros(a.getValue());
            // @id/title becomes @+id/title, so the id is created even when this file is the first
            // to use it.
            if (v.startsWith("@id/")) v = "@+id/" + v.substring(4);
            // An attribute that is a non-public android one, or whose value is a non-public
            // android reference, is removed. Any other attribute gets the expanded value written
            // back.
            if (unknownAndroidAttr(a.getName()) || unknownAndroidRef(v)) {
                e.removeAttribute(a.getName());
            } else {
                a.setValue(v);
            }
        }
        for (Element c : children(e)) fixElementTree(c);
    }

    /** One R class per library package: the names of its R.txt, with the ids the app's table gives them. */
    static void writeLibraryRs(List<Path> libs, String[] ownLib, Path appSymbols, Path gen) throws Exception {
        // Both maps are keyed by type/name from the app's R.txt. The line int id title 0x7f0a0001
        // gives key id/title, value 0x7f0a0001 and kind int. The split limit of 4 keeps an int[]
        // value such as { 0x7f010000, 0x7f010001 } in one piece.
        Map<String, String> values = new HashMap<>();
        Map<String, String> kinds = new HashMap<>();
        for (String line : Files.readAllLines(appSymbols)) {
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) {
                values.put(parts[1] + "/" + parts[2], parts[3]);
                kinds.put(parts[1] + "/" + parts[2], parts[0]);
            }
        }
        // Nested by package, type and field name, each level a TreeMap, so the generated classes
        // list types and fields in sorted order. Each field keeps its kind and value joined by a
        // space.
        Map<String, TreeMap<String, TreeMap<String, String>>> byPackage = new TreeMap<>();
        // The project's library takes only the app table's entries whose type/name its own folder
        // defines.
        if (ownLib != null) {
            TreeMap<String, TreeMap<String, String>> types = byPackage.computeIfAbsent(ownLib[0], k -> new TreeMap<>());
            Set<String> names = ownResourceNames(Paths.get(ownLib[1]));
            for (Map.Entry<String, String> v : values.entrySet()) {
                String key = v.getKey();
                String type = key.substring(0, key.indexOf('/'));
                // Styleable index fields are named Styleable_attr, so styleable/RoundView_radius
                // is taken when styleable/RoundView is defined. substring(10) drops the styleable/
                // prefix.
                boolean styleable = type.equals("styleable") && names.contains("styleable/" + key.substring(10).replaceAll("_.*", ""));
                if (names.contains(key) || styleable) {
                    types.computeIfAbsent(type, k -> new TreeMap<>()).put(key.substring(type.length() + 1), kinds.get(key) + " " + v.getValue());
                }
            }
        }
        for (Path lib : libs) {
            Path rtxt = lib.resolve("R.txt");
            Path manifest = lib.resolve("AndroidManifest.xml");
            // A library without R.txt or a manifest gets no R.
            if (!Files.exists(rtxt) || !Files.exists(manifest)) continue;
            String pkg = parse(manifest).getDocumentElement().getAttribute("package");
            // A manifest without a package, or one equal to the package argument, is skipped.
            if (pkg.isEmpty() || pkg.equals(arg.get("package"))) continue;
            // Archives that share a package fill one R together.
            TreeMap<String, TreeMap<String, String>> types = byPackage.computeIfAbsent(pkg, k -> new TreeMap<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] parts = line.split(" ", 4);
                if (parts.length < 3) continue;
                String value = values.get(parts[1] + "/" + parts[2]);
                // A name the linked table lacks gets 0, or an empty array for int[], so library
                // code that refers to it still compiles.
                if (value == null) value = parts[0].equals("int[]") ? "{ }" : "0";
                types.computeIfAbsent(parts[1], k -> new TreeMap<>()).put(parts[2], parts[0] + " " + value);
            }
        }
        for (Map.Entry<String, TreeMap<String, TreeMap<String, String>>> pkg : byPackage.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + pkg.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeMap<String, String>> type : pkg.getValue().entrySet()) {
                sb.append("    public static final class ").append(type.getKey()).append(" {\n");
                for (Map.Entry<String, String> field : type.getValue().entrySet()) {
                    String[] tv = field.getValue().split(" ", 2);
                    // int[] values arrive as braces and need new int[] in front to be a Java
                    // initializer: { 0x1, 0x2 } becomes new int[]{ 0x1, 0x2 }. The fields are
                    // written static but not final.
                    String value = tv[0].equals("int[]") ? "new int[]" + tv[1] : tv[1];
                    sb.append("        public static ").append(tv[0]).append(' ').append(field.getKey())
                            .append(" = ").append(value).append(";\n");
                }
                sb.append("    }\n");
            }
            sb.append("}\n");
            // Package a.b.lib is written to gen/a/b/lib/R.java.
            Path out = gen.resolve(pkg.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.write(out, sb.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The type/name pairs that a resource folder defines, ids included. */
    static Set<String> ownResourceNames(Path res) throws Exception {
        Set<String> names = new HashSet<>();
        if (!Files.isDirectory(res)) return names;
        Pattern newId = Pattern.compile("@\\+id/(\\w+)");
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(res)) {
            for (Path dir : ds) {
                String folder = dir.getFileName().toString();
                // The part before the first '-' gives the type: layout-land gives layout, and
                // values-night gives values.
                String type = folder.split("-")[0];
                try (DirectoryStream<Path> files = Files.newDirectoryStream(dir)) {
                    for (Path f : files) {
                        String file = f.getFileName().toString();
                        if (type.equals("values")) {
                            for (Element e : children(parse(f).getDocumentElement())) {
                                String tag = e.getTagName();
                                // In values files, item uses its type attribute, and any tag
                                // ending in array (string-array, integer-array, array) maps to
                                // array. declare-styleable maps to styleable, and other tags such
                                // as string or color stand for themselves. Dots become underscores
                                // as in R field names, so style Theme.App gives style/Theme_App.
                                String t = tag.equals("item") ? e.getAttribute("type")
                                        : tag.endsWith("array") ? "array" : tag.equals("declare-styleable") ? "styleable" : tag;
                                names.add(t + "/" + e.getAttribute("name").replace('.', '_'));
                            }
                            continue;
                        }
                        // Other files are named up to their first dot, so drawable/ic_logo.9.png
                        // gives drawable/ic_logo.
                        names.add(type + "/" + file.substring(0, file.indexOf('.')));
                        // XML files outside values folders are also searched for @+id/
                        // declarations, and each one adds id/name.
                        if (file.endsWith(".xml")) {
                            Matcher m = newId.matcher(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
                            while (m.find()) names.add("id/" + m.group(1));
                        }
                    }
                }
            }
        }
        return names;
    }

    /**
     * Writes the properties under the test classes so they sit on the test class path. Paths are
     * made absolute so the tests work from any working folder. Without a package argument, the
     * last line reads null.
     */
    static void writeTestConfig() throws IOException {
        Path out = Paths.get(arg.get("testClasses"), "com/android/tools/test_config.properties");
        Files.createDirectories(out.getParent());
        String text = "android_merged_manifest=" + Paths.get(arg.get("manifest")).toAbsolutePath() + "\n"
                + "android_resource_apk=" + Paths.get(arg.get("apk")).toAbsolutePath() + "\n"
                + "android_custom_package=" + arg.get("package") + "\n";
        Files.write(out, text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Walks the tree and deletes in reverse path order, so each file and subfolder goes before the
     * folder that holds it. A missing path does nothing.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (java.util.stream.Stream<Path> s = Files.walk(p)) {
            s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete());
        }
    }
}
