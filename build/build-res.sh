#!/bin/bash
# Android resource/AAR step for a Maven build (no Gradle, no SDK).
# Inputs : target/aar/main/*.aar (compile scope), target/aar/all/*.aar (all scopes), src/main/{AndroidManifest.xml,res,assets}
# Outputs: AAR classes -> target/classes (test-only AARs -> target/test-classes),
#          R.java for the app + every AAR package -> target/generated-sources/r,
#          linked resources -> target/app.ap_, Robolectric config -> target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
B=$1; T=$2
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=$(grep -o 'package="[^"]*"' "$B/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
X=$T/aar/x; GEN=$T/generated-sources/r
ASSETS=$B/src/main/assets; [ -d "$ASSETS" ] || { ASSETS=$T/empty-assets; mkdir -p "$ASSETS"; }
rm -rf "$X" "$GEN"; mkdir -p "$X" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

unpack() { # $1=aar $2=class output dir
  local n; n=$(basename "$1" .aar); mkdir -p "$X/$n"; unzip -qo "$1" -d "$X/$n"
  for j in "$X/$n/classes.jar" "$X/$n"/libs/*.jar; do
    [ -f "$j" ] && { unzip -qqo "$j" -d "$2" || [ $? -le 1 ]; }   # rc 1 = warning (bugly ships an empty classes.jar)
  done; rm -f "$2"/META-INF/*.SF "$2"/META-INF/*.RSA "$2"/META-INF/*.DSA
}
RES=(); PKGS=()
for a in "$T"/aar/main/*.aar; do
  unpack "$a" "$T/classes"; n=$(basename "$a" .aar)
  p=$(grep -o 'package="[^"]*"' "$X/$n/AndroidManifest.xml" | head -1 | cut -d'"' -f2); [ -n "$p" ] && PKGS+=("$p")
  [ -d "$X/$n/res" ] && [ -n "$(find "$X/$n/res" -type f -print -quit)" ] && RES+=(-S "$X/$n/res")
done
for a in "$T"/aar/all/*.aar; do   # test-only AARs (e.g. androidx.test:monitor from Robolectric)
  [ -f "$T/aar/main/$(basename "$a")" ] || unpack "$a" "$T/test-classes"
done

# aapt v1 does not understand two aapt2-isms found in AAR values: <id name=..> and format= on android: attrs in styleables
find "$X"/*/res -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'

EXTRA=$(printf '%s\n' "${PKGS[@]}" com.lihang | sort -u | grep -vx "$APP_PKG" | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${RES[@]}" \
  -A "$ASSETS" -I "$FW" -J "$GEN" --extra-packages "$EXTRA" -F "$T/app.ap_" > "$T/aapt.log" 2>&1 \
  || { grep -v 'libpng warning' "$T/aapt.log" >&2; echo "aapt failed" >&2; exit 1; }

cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$T/app.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$ASSETS
android_custom_package=$APP_PKG
P
echo "build-res: ${#PKGS[@]} AAR packages, $(find "$GEN" -name R.java | wc -l) R.java files, $(unzip -l "$T/app.ap_" | tail -1 | awk '{print $2}') entries in app.ap_"
