#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path and runs Debian's aapt:
# R for the app and the AAR packages, the resource package and Robolectric's test_config.properties.
# Usage: aapt.sh <build dir>
set -euo pipefail
cd "$(dirname "$0")/../.."
B=$(realpath -m "$1")
APP=com.ixnevio.alllanguagestranslator.voicetranslation
mkdir -p "$B/aar" "$B/classes" "$B/generated-sources/r" "$B/test-classes/com/android/tools"
res=() pkgs=()
for aar in "$B"/aars/*.aar; do
  d="$B/aar/$(basename "$aar" .aar)"
  if [ ! -d "$d" ]; then
    unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$B/classes" -x 'META-INF/*' >/dev/null
    # aapt 1 rejects the AAR tag <id name="x"/>
    [ -d "$d/res" ] && find "$d/res" -path '*/values*' -name '*.xml' \
      -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    # androidx.cardview.R is a source file of the app with pinned ids
    [ "$pkg" != androidx.cardview ] && pkgs+=("$pkg")
  fi
done
aapt package -f -m --auto-add-overlay -J "$B/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -A src/main/assets -F "$B/$APP.ap_"

cat > "$B/test-classes/com/android/tools/test_config.properties" <<EOT
android_resource_apk=$B/$APP.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=$APP
EOT
