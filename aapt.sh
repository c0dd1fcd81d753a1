#!/bin/bash
# Run by the build (pom.xml): opens the AARs that Maven copied to target/aar, puts their classes on
# the class path (target/classes) and links the app's resources with theirs with Debian's aapt,
# giving every package's R in target/generated-sources/r and the resource APK that Robolectric reads.
set -e
t=target
mkdir -p $t/classes $t/generated-sources/r
res=() pkgs=()
for a in $t/aar/*.aar; do
  d=${a%.aar}
  mkdir -p "$d" && (cd "$d" && jar xf "../$(basename "$a")")
  (cd $t/classes && jar xf "../../$d/classes.jar")
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
IFS=:
aapt package -f -m --auto-add-overlay --extra-packages "${pkgs[*]}" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_
