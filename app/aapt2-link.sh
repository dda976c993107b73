#!/usr/bin/env bash
# Links the app's res/ and the libraries' res/ with Debian's aapt2 against Debian's framework-res.apk.
# Every id of the committed R.java is pinned (--stable-ids); each library gets its R class
# (--extra-packages); the generated R of the app package is dropped, so the committed R.java is the
# app's only R. Writes target/resources.ap_ and Robolectric's test_config.properties.
# Usage: aapt2-link.sh SRC_MAIN UNPACKED_AARS TARGET
set -euo pipefail
main=$(cd "$1" && pwd); aars=$2; target=$3
work=$target/aapt2
rm -rf "$work" "$target/generated-sources/r"
mkdir -p "$work/lib-res" "$work/flat" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

python3 - "$main" "$aars" "$work" <<'PY'
import os, re, shutil, sys
main, aars, work = sys.argv[1:]
# Pinned ids: every "int name = value;" of the committed R, under its nested class.
with open(os.path.join(work, "stable-ids.txt"), "w") as out:
    kind = None
    for line in open(os.path.join(main, "java/com/sellevel/anim/R.java")):
        m = re.search(r"class (\w+)\s*\{", line)
        if m:
            kind = m.group(1)
        m = re.search(r"int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", line)
        if m and kind != "styleable":
            out.write("com.sellevel.anim:%s/%s = 0x%08x\n" % (kind, m.group(1), int(m.group(2), 0)))
# Library res, fixed for aapt2 2.19 / API 29: no -v30+ folders, Material's <macro> expanded,
# core's android:lStar inside declare-styleable made a private attr of the same field name.
packages = []
for lib in sorted(os.listdir(aars)):
    res = os.path.join(aars, lib, "res")
    manifest = os.path.join(aars, lib, "AndroidManifest.xml")
    if os.path.exists(manifest):
        packages.append(re.search(r'package="([^"]+)"', open(manifest).read()).group(1))
    if not os.path.isdir(res):
        continue
    for folder in os.listdir(res):
        m = re.search(r"-v(\d+)(-|$)", folder)
        if m and int(m.group(1)) >= 30:
            continue
        shutil.copytree(os.path.join(res, folder), os.path.join(work, "lib-res", lib, folder))
macros = {}
for root, _, files in os.walk(os.path.join(work, "lib-res")):
    for f in files:
        if f.endswith(".xml"):
            for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(root, f)).read()):
                macros[name] = value.strip()
for root, _, files in os.walk(os.path.join(work, "lib-res")):
    for f in files:
        if not f.endswith(".xml"):
            continue
        path = os.path.join(root, f)
        text = open(path).read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        for _ in range(3):
            new = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], new)
        new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        if new != text:
            open(path, "w").write(new)
open(os.path.join(work, "packages.txt"), "w").write(":".join(sorted(set(packages))))
PY

inputs=()
for lib in "$work"/lib-res/*/; do
  name=$(basename "$lib")
  aapt2 compile --dir "$lib" -o "$work/flat/$name.zip"
  inputs+=(-R "$work/flat/$name.zip")
done
aapt2 compile --dir "$main/res" -o "$work/flat/app.zip"
inputs+=(-R "$work/flat/app.zip")

assets=()
[ -d "$main/assets" ] && assets=(-A "$main/assets")
aapt2 link -I /usr/share/android-framework-res/framework-res.apk \
  --manifest "$main/AndroidManifest.xml" --auto-add-overlay "${inputs[@]}" "${assets[@]}" \
  --stable-ids "$work/stable-ids.txt" --extra-packages "$(cat "$work/packages.txt")" \
  --java "$target/generated-sources/r" \
  --no-version-vectors -o "$target/resources.ap_"
rm "$target/generated-sources/r/com/sellevel/anim/R.java"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$main/AndroidManifest.xml
android_merged_assets=$main/assets
android_custom_package=com.sellevel.anim
PROPS
