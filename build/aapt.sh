#!/usr/bin/env bash
# Called by pom.xml in generate-sources: unpacks each AAR and puts its classes on the class paths, links
# src/main/res with the AARs' resources by Debian's aapt into R.java and a resource package, and
# writes the test config that points Robolectric at that package and the manifest.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=() pkgs=()
for a in $t/aars/*.aar; do
  d=${a%.aar}/
  [ "$d" -nt "$a" ] || unzip -qo "$a" -d "$d"
  case "$d" in
    *monitor*|*espresso-idling-resource*) out=$t/test-classes ;;
    *) out=$t/classes ;;
  esac
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $out
  done
  [ -d "$d"res ] && res+=(-S "$d"res)
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -n 1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m -J $t/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --auto-add-overlay --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<CONF
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.welnodex.food
CONF
