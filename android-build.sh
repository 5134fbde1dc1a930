#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks the AARs that copy-dependencies put in target/aar,
# puts their classes beside the app's (test-only ones beside the tests'), compiles the resources
# with Debian's aapt and writes the config through which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/aapt"
res=() pkgs=()
for aar in "$t"/aar/main/*.aar; do
  d=${aar%.aar}
  unzip -qo "$aar" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d "$t/classes"
  # material's res holds aapt2-only tags; no layout here uses it.
  case $aar in */material-*) continue ;; esac
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
for aar in "$t"/aar/test/*.aar; do
  [ -f "$t/aar/main/${aar##*/}" ] && continue
  d=${aar%.aar}
  unzip -qo "$aar" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d "$t/test-classes"
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -J "$t/generated-sources/aapt" -F "$t/resources.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# The committed R.java is the app's R.
rm "$t/generated-sources/aapt/com/calraria/watchlivepsl/R.java"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.calraria.watchlivepsl
PROPS
