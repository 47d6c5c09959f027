#!/bin/sh
# Unpacks the AARs that Maven copied to target/aar into target/classes and makes R with aapt:
# the app's own resources first, then each library's, with an R class for each library package.
set -e
cd target
rm -rf aar-x r && mkdir -p aar-x r classes
res='' pkgs=''
for a in aar/*.aar; do
  d=aar-x/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d classes; fi
  done
  if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
  if [ -s "$d/R.txt" ]; then
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${pkgs#:}" -J r -F app.apk
javac -nowarn --release 8 -d classes $(find r -name R.java)
