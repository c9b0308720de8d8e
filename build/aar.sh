#!/usr/bin/env bash
# Run by exec-maven-plugin at generate-sources (argument: the build directory): unpacks the AARs
# that maven-dependency-plugin copied, puts their classes into classes/, links all resources with
# Debian's aapt, writes the R classes of the app and of every library package, and tells
# Robolectric where the resources are.
set -e
t=${1:-target}; rm -rf $t/aarx $t/generated-sources/r $t/src $t/kotlin-classes; mkdir -p $t/aarx $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=(); pkgs=()
for a in $t/aar/*.aar; do
  d=$t/aarx/$(basename "$a" .aar); mkdir -p "$d"; unzip -qo "$a" -d "$d"
  # src/main/java holds its own copy of BRVAH's QuickViewHolder
  [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" -d $t/classes -x 'META-INF/*' \
    'com/chad/library/adapter4/viewholder/QuickViewHolder*' 2>/dev/null || true; }
  # Kotlin finds top-level functions through META-INF/*.kotlin_module: keep each, under its AAR's name
  if unzip -qo "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$d/km" 2>/dev/null; then
    mkdir -p $t/classes/META-INF
    for k in "$d"/km/META-INF/*.kotlin_module; do cp "$k" "$t/classes/META-INF/$(basename "$d")-$(basename "$k")"; done
  fi
  if [ -d "$d/res" ]; then python3 build/fixres.py "$d/res"; res+=(-S "$d/res"); fi
  p="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  # the DialogX iOS theme's R is committed in src/main/java
  [ "$p" != com.kongzue.dialogx.iostheme ] && pkgs+=("$p")
done
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -m -F $t/resources.ap_ -J $t/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.lordeRel.XXSuperRemote
P
