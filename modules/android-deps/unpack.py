#!/usr/bin/env python3
"""Unpacks the AARs that maven-dependency-plugin copied to target/aars.

- classes.jar and libs/*.jar of each AAR go into target/classes (this module's jar);
- res/ goes to target/aar/<name>/res, rewritten where Debian's aapt (v1) can't read modern AAR res:
  <id name="x"/> becomes <item type="id" name="x"/>, format= is dropped on <attr name="android:...">
  inside <declare-styleable>, and @id/ references that the AAR never declares get an ids file;
- R.txt and the manifest's package go to target/aar/<name>/ for the app's R classes;
- target/aar/order.txt lists the AARs with res, dependents before their dependencies.
"""
import os, re, shutil, sys, zipfile, io

target = sys.argv[1]
aars = os.path.join(target, "aars")
classes = os.path.join(target, "classes")
out = os.path.join(target, "aar")
stamp = os.path.join(out, "order.txt")
names = sorted(f for f in os.listdir(aars) if f.endswith(".aar"))
names_file = os.path.join(out, "aars.txt")
if os.path.exists(stamp) and os.path.exists(names_file) and open(names_file).read() == "\n".join(names):
    sys.exit(0)
shutil.rmtree(out, ignore_errors=True)
os.makedirs(classes, exist_ok=True)

SIGNATURE = re.compile(r"META-INF/(MANIFEST\.MF|.*\.(SF|RSA|DSA|EC))$")

def merge_jar(data, owner):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for e in jar.infolist():
            n = e.filename
            if e.is_dir() or n.endswith("module-info.class") or SIGNATURE.match(n):
                continue
            if n.endswith(".kotlin_module"):
                # Kotlin finds top-level functions through these; AARs reuse names such as
                # library_release.kotlin_module, so each keeps its own file.
                n = "META-INF/" + owner + "-" + os.path.basename(n)
            dest = os.path.join(classes, n)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, "ab" if n.startswith("META-INF/services/") else "wb") as f:
                f.write(jar.read(e))

ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')
ANDROID_ATTR_FORMAT = re.compile(r'<attr\s+(?:format="[^"]*"\s+)?(name="android:[^"]+")(?:\s+format="[^"]*")?')
ID_REF = re.compile(r'@id/([A-Za-z0-9_.]+)')
ID_DEF = re.compile(r'<item[^>]*type="id"[^>]*name="([^"]+)"|<item[^>]*name="([^"]+)"[^>]*type="id"')

def rewrite_res(resdir):
    refs, defs = set(), set()
    for root, _, files in os.walk(resdir):
        for fn in files:
            if not fn.endswith(".xml"):
                continue
            p = os.path.join(root, fn)
            text = open(p, encoding="utf-8").read()
            new = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
            if "<declare-styleable" in new:
                new = ANDROID_ATTR_FORMAT.sub(r'<attr \1', new)
            refs.update(ID_REF.findall(new))
            refs.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', new))
            for m in ID_DEF.finditer(new):
                defs.add(next(g for g in m.groups() if g))
            if new != text:
                open(p, "w", encoding="utf-8").write(new)
    missing = sorted(r for r in refs - defs if "." not in r)  # declared up front: aapt v1 reads layouts in order
    if missing:
        os.makedirs(os.path.join(resdir, "values"), exist_ok=True)
        with open(os.path.join(resdir, "values", "aapt_forward_ids.xml"), "w") as f:
            f.write("<resources>\n" + "".join(f'  <item type="id" name="{m}"/>\n' for m in missing) + "</resources>\n")

def rank(name):
    # dependents before their dependencies, for aapt's -S order
    for i, key in enumerate(["material", "appcompat-resources", "appcompat", "androidx.core.core"]):
        if key in name:
            return (i + 1) * 10 if key != "material" else 0
    return 5

order = []
for n in names:
    base = n[:-4]
    with zipfile.ZipFile(os.path.join(aars, n)) as z:
        listing = z.namelist()
        for e in listing:
            if e == "classes.jar" or (e.startswith("libs/") and e.endswith(".jar")):
                merge_jar(z.read(e), base)
        d = os.path.join(out, base)
        os.makedirs(d, exist_ok=True)
        manifest = z.read("AndroidManifest.xml").decode("utf-8") if "AndroidManifest.xml" in listing else ""
        m = re.search(r'package="([^"]+)"', manifest)
        open(os.path.join(d, "package.txt"), "w").write(m.group(1) if m else "")
        if "R.txt" in listing:
            open(os.path.join(d, "R.txt"), "wb").write(z.read("R.txt"))
        res = [e for e in listing if e.startswith("res/") and not e.endswith("/")]
        for e in res:
            dest = os.path.join(d, e)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            open(dest, "wb").write(z.read(e))
        if res:
            rewrite_res(os.path.join(d, "res"))
            order.append(base)
order.sort(key=lambda b: (rank(b.replace("androidx.core-core", "androidx.core.core")), b))
open(stamp, "w").write("\n".join(order) + "\n")
open(names_file, "w").write("\n".join(names))
