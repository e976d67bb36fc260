#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class path
# (target/classes; androidx.test's monitor on target/test-classes), links src/main/res with the
# AARs' res through Debian's aapt, and writes R.java plus Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
t=${1:-target}
rm -rf $t/aar $t/generated-sources/r && mkdir -p $t/aar $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
res=() pkgs=(com.syberex)
for f in $t/aars/*.aar; do
  d=$t/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  case "$d" in */monitor-*) out=$t/test-classes ;; *) out=$t/classes ;; esac
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out"
  case "$d" in */support-compat-*) continue ;; esac  # classes only: its res repeats androidx core's
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
rm -rf $t/classes/META-INF
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $t/app.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$(realpath $t/app.ap_)
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.sellalor.hp.sellalor
P
