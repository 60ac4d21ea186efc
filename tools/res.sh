#!/bin/bash
# Unpacks the AAR dependencies into target/classes and compiles the app's and the libraries'
# resources with Debian's aapt into R.java and target/resources.ap_ (no Android Gradle plugin here).
set -e
T=target
rm -rf $T/aars $T/libres; mkdir -p $T/aars $T/libres $T/generated-sources/r $T/classes
for f in $T/aar-files/*.aar; do unzip -q -o $f -d $T/aars/$(basename $f .aar); done
for j in $T/aars/*/classes.jar $T/aars/*/libs/*.jar; do if [ -f $j ]; then unzip -q -o $j -d $T/classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF' || [ $? = 11 ]; fi; done
S=""; PK=""
for d in $T/aars/*; do
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then
    n=$(basename $d); cp -r $d/res $T/libres/$n
    S="$S -S $T/libres/$n"
    PK="$PK:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
  fi
done
python3 tools/fixres.py $T/libres
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -S src/main/res $S \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages ${PK#:} -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n' "$PWD/$T/resources.ap_" \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/src/main/assets" > $T/test-classes/com/android/tools/test_config.properties
