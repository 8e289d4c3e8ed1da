#!/bin/sh
# AARs from target/aars.txt: classes into target/classes, res with ours into target/app.ap_, R per package.
set -e
cd target
rm -rf aar gen && mkdir -p aar gen classes
M=../src/main/AndroidManifest.xml
pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' $1; }
A=$(pkg $M) S= P="$*"
for f in $(tr : ' ' < aars.txt); do
  d=aar/$(basename $f .aar)
  unzip -qo $f -d $d
  for j in $d/classes.jar $d/libs/*.jar; do if [ -f $j ]; then unzip -qo $j -d classes; fi; done
  if [ -d $d/res ]; then S="$S -S $d/res"; fi
  P="$P $(pkg $d/AndroidManifest.xml)"
done
sed -i -E 's/<id /<item type="id" /;s/<attr format="[^"]*" name="android:/<attr name="android:/g
  s#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#' aar/*/res/values*/*.xml
sed -i 's#"@id/#"@+id/#g' aar/*/res/layout*/*.xml
rm -rf aar/*/res/*-v3[0-9]
aapt package -f -m --auto-add-overlay -M $M -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J gen -F app.ap_
R=gen/$(echo $A | tr . /)/R.java
T=$(sed -n 's/^ *public static final class \([a-z_]*\) {/\1/p' $R)
sed -i 's/public static final class/public static class/' $R
for p in $P; do
  d=gen/$(echo $p | tr . /); mkdir -p $d
  { echo "package $p; public final class R {"
    for t in $T; do echo "public static final class $t extends $A.R.$t {}"; done
    echo "}"; } > $d/R.java
done
javac -nowarn -d classes $(find gen -name R.java)
