#!/bin/bash
# Android resources with Debian's aapt (v1) against framework-res (API 29); run by exec-maven-plugin in generate-sources.
# In: target/aar/*.aar (copied by maven-dependency-plugin). Out: the AARs' classes in target/classes,
# R.java (constant ids) for the app and every AAR package in target/generated-sources/r, resources in target/resources.ap_.
set -euo pipefail
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "needs: apt-get install -y aapt android-framework-res" >&2; exit 1; }
cd target
rm -rf aar-x generated-sources/r && mkdir -p aar-x classes generated-sources/r
S=(); P=()
for a in aar/*.aar; do
  d=aar-x/$(basename "$a" .aar); unzip -qo "$a" -d "$d"
  unzip -qo "$d/classes.jar" -d classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d classes; done
  [ -d "$d/res" ] && S+=(-S "$d/res")
  [ -s "$d/R.txt" ] && P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${S[@]}" -I $FW \
  --extra-packages "$(IFS=:; echo "${P[*]}")" -J generated-sources/r -F resources.ap_
