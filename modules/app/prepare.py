#!/usr/bin/env python3
"""The app's generate-sources step.

1. Debian's aapt links src/main/res with the libraries' res (unpacked by modules/android-deps) into
   target/resources.ap_ (the resource package Robolectric loads) and writes the app's R.java and R.txt,
   beside the app's BuildConfig.
2. Each library that has an R.txt gets a small R class in its own package, holding its own names with
   the values of the merged table (the libraries' compiled code reads its resources through them).
3. The sources that compile are copied to target/src-included: src/main/java less the files that
   excluded-sources.txt lists, plus the library stand-ins of stubs/libs.
4. Robolectric's test_config.properties points at the manifest and the resource package.
"""
import os, re, shutil, subprocess, sys

root, target = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
aar = os.path.join(root, "modules", "android-deps", "target", "aar")
manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
res = os.path.join(root, "src", "main", "res")
assets = os.path.join(root, "src", "main", "assets")
framework = os.environ.get("ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk")
gen = os.path.join(target, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)

libs = [l.strip() for l in open(os.path.join(aar, "order.txt")) if l.strip()]
app_package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-S", res]
for lib in libs:
    cmd += ["-S", os.path.join(aar, lib, "res")]
if os.path.isdir(assets):
    cmd += ["-A", assets]
cmd += ["-I", framework, "-J", gen, "-F", os.path.join(target, "resources.ap_"),
        "--output-text-symbols", target]
run = subprocess.run(cmd, capture_output=True, text=True)
errors = [l for l in (run.stdout + run.stderr).splitlines() if "nothing matches overlay file" not in l]
if run.returncode:
    sys.exit("aapt failed:\n" + "\n".join(errors))

# the app's BuildConfig: this build is the "brand_ca" flavor that the code's inlined checks name
with open(os.path.join(gen, *app_package.split("."), "BuildConfig.java"), "w") as f:
    f.write(f"package {app_package};\n\npublic final class BuildConfig {{\n"
            f"  public static final String FLAVOR = \"brand_ca\";\n}}\n")

# 2. library R classes from the merged symbol table
merged = {}
for line in open(os.path.join(target, "R.txt")):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    merged[(typ, name)] = (kind, value)
done = {app_package}
for lib in libs + sorted(os.listdir(aar)):
    d = os.path.join(aar, lib)
    if not os.path.isdir(d) or not os.path.exists(os.path.join(d, "R.txt")):
        continue
    package = open(os.path.join(d, "package.txt")).read().strip()
    if not package or package in done:
        continue
    done.add(package)
    types = {}
    for line in open(os.path.join(d, "R.txt")):
        parts = line.split(" ", 3)
        if len(parts) == 4 and (parts[1], parts[2]) in merged:
            kind, value = merged[(parts[1], parts[2])]
            types.setdefault(parts[1], []).append((kind, parts[2], value))
    if not types:
        continue
    body = []
    for typ in sorted(types):
        fields = "".join(f"    public static final {kind} {name} = {value};\n"
                         for kind, name, value in types[typ])
        body.append(f"  public static final class {typ} {{\n{fields}  }}\n")
    path = os.path.join(gen, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write(f"package {package};\n\npublic final class R {{\n{''.join(body)}}}\n")

# 3. the sources in the build
included = os.path.join(target, "src-included")
shutil.rmtree(included, ignore_errors=True)
excluded = set()
for line in open(os.path.join(root, "excluded-sources.txt")):
    line = line.split("#", 1)[0].strip()
    if line:
        excluded.add(line)
for top in ["src/main/java", "stubs/libs/src/main/java"]:
    base = os.path.join(root, top)
    for dirpath, _, files in os.walk(base):
        for fn in files:
            src = os.path.join(dirpath, fn)
            rel = os.path.relpath(src, root)
            if rel in excluded or not fn.endswith((".java", ".kt")):
                continue
            dest = os.path.join(included, os.path.relpath(src, base))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(src, dest)

# 4. Robolectric's test config
config = os.path.join(target, "test-config", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write(f"android_merged_manifest={manifest}\n"
            f"android_resource_apk={os.path.join(target, 'resources.ap_')}\n"
            f"android_custom_package={app_package}\n")
