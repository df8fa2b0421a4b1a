#!/bin/bash
# 0. unpacks the AAR files copied by maven-dependency-plugin (target/aar/{main,test}-files) and puts each
#    classes.jar (+ libs/*.jar) into target/classes (main) or target/test-classes (test-only)
# Then compiles src/main/res + the res/ of every unpacked AAR (target/aar/main/*) with Debian's aapt (v1):
#  - R.java for the app package and for every library package -> target/generated-sources/aapt
#  - a binary resource apk + the manifest aapt saw           -> target/android/
#  - com/android/tools/test_config.properties (read by Robolectric's binary resource mode) -> target/test-classes
# Usage: tools/android-prepare.sh <app package> <minSdk> <targetSdk> <framework-res.apk> <android-all jar>
set -euo pipefail
PKG=$1; MIN=$2; TGT=$3; FW=$4; ALL=$5
T=target; OUT=$T/android; GEN=$T/generated-sources/aapt; RES=$T/aar-res
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip missing: apt-get install unzip" >&2; exit 1; }
rm -rf "$GEN" "$RES" $T/aar/main $T/aar/test && mkdir -p "$OUT" "$GEN" "$RES" $T/classes $T/test-classes/com/android/tools

# sources: src/main/java and stubs/java, less what build-excluded.txt lists (one path a line, relative to
# src/main/java; a path ending in / stands for its whole folder; # starts a comment)
SRC=$T/app-src; rm -rf "$SRC"; mkdir -p "$SRC"
cp -r src/main/java/. "$SRC/"
if [ -f build-excluded.txt ]; then
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' build-excluded.txt | while read -r x; do
    [ -n "$x" ] || continue
    [ -e "$SRC/$x" ] || { echo "build-excluded.txt: no such source: $x" >&2; exit 1; }
    rm -rf "${SRC:?}/$x"
  done
fi
if [ -d stubs/java ]; then
  (cd stubs/java && find . -type f) | while read -r f; do
    [ -e "$SRC/$f" ] && { echo "stubs/java/$f stands beside a source of the same name" >&2; exit 1; }
    mkdir -p "$SRC/$(dirname "$f")"; cp "stubs/java/$f" "$SRC/$f"
  done
fi

# 0. unpack AARs
for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  for f in $T/aar/$scope-files/*.aar; do
    [ -e "$f" ] || continue
    d=$T/aar/$scope/$(basename "$f" .aar); mkdir -p "$d"
    unzip -q -o "$f" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' 'assets/*' -d "$d" 2>/dev/null || true
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -q -o "$j" -d "$dest"
    done
  done
done

# 1. manifest: add package= and <uses-sdk> if the source manifest lacks them (Gradle keeps them in build.gradle)
M=src/main/AndroidManifest.xml
sed -e "/<manifest/{/package=/!s|<manifest|<manifest package=\"$PKG\"|}" -e "s|\${applicationId}|$PKG|g" "$M" > "$OUT/AndroidManifest.xml"
grep -q "<uses-sdk" "$OUT/AndroidManifest.xml" || \
  sed -i "0,/<application/s|<application|<uses-sdk android:minSdkVersion=\"$MIN\" android:targetSdkVersion=\"$TGT\"/>\n    <application|" "$OUT/AndroidManifest.xml"

# 2. library resource folders (copied, then patched for aapt v1) and library packages
libs=(); pkgs=()
for d in $T/aar/main/*/; do
  n=$(basename "$d"); p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] || continue
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then pkgs+=("$p"); fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then cp -r "$d/res" "$RES/$n"; libs+=("$RES/$n"); fi
done

# app res: aapt v1 has no res/navigation type -> move those files to res/xml, rewrite @navigation/ to @xml/,
# and add an R.navigation alias class after aapt has run (step 3b)
APPRES=$T/app-res; rm -rf "$APPRES"; navs=()
if [ -d src/main/res ]; then
  cp -r src/main/res "$APPRES"
  for nd in "$APPRES"/navigation*; do
    [ -d "$nd" ] || continue
    xd="$APPRES/xml${nd#$APPRES/navigation}"; mkdir -p "$xd"
    for f in "$nd"/*.xml; do
      [ -e "$xd/$(basename "$f")" ] && { echo "res name clash: $f vs $xd" >&2; exit 1; }
      mv "$f" "$xd/"; navs+=("$(basename "$f" .xml)")
    done
    rmdir "$nd"
  done
  { grep -rl '@navigation/' "$APPRES" || true; } | xargs -r sed -i 's|@navigation/|@xml/|g'
fi

python3 tools/aapt-compat.py "$RES" "$APPRES" "$FW" "$ALL" "$OUT/fw-stub"
aapt package -x -f -M "$OUT/fw-stub/AndroidManifest.xml" -S "$OUT/fw-stub/res" -F "$OUT/fw-stub.apk"

# 3. aapt: app res first (highest priority), libraries as auto-added overlays
args=(package -f -m --auto-add-overlay --no-version-vectors -M "$OUT/AndroidManifest.xml" -I "$FW" -I "$OUT/fw-stub.apk"
      --min-sdk-version "$MIN" --target-sdk-version "$TGT" -J "$GEN" -F "$OUT/resources.ap_")
[ -d "$APPRES" ] && args+=(-S "$APPRES")
for l in "${libs[@]}"; do args+=(-S "$l"); done
[ -d src/main/assets ] && args+=(-A src/main/assets)
rc=0; aapt "${args[@]}" 2>"$OUT/aapt.log" || rc=$?
grep -v -E "ResTable_typeSpec entry count inconsistent|is beyond type entryCount" "$OUT/aapt.log" >&2 || true
[ $rc = 0 ] || { echo "aapt failed ($rc)" >&2; exit $rc; }

# 3c. library R classes: only the symbols in each AAR's R.txt, values from the app's R
#     (+ R.navigation.<graph> aliases of R.xml.<graph> for the graphs moved out of res/navigation)
python3 tools/r-classes.py "$GEN" "$PKG" $T/aar/main "$(printf '%s,' "${navs[@]}")"

# 4. tell Robolectric where the manifest and resources are
ABS=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$ABS/$OUT/AndroidManifest.xml
android_resource_apk=$ABS/$OUT/resources.ap_
android_custom_package=$PKG
P
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files, ${#libs[@]} library res folders"
