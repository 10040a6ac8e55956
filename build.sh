#!/bin/sh -e
# Builds the app and starts it in Robolectric through its tests.
mvn -q dependency:copy-dependencies
cd target/dependency
npm pack -s @capacitor/android@3.9.0 | xargs tar xzf
c=package/capacitor/src/main
p=
for a in *.aar; do
d=${a%.aar}
unzip -qo $a -d $d
p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
for r in */res $c/res; do aapt2 compile --dir $r -o $r.zip; done
m=../../src/main
rm -rf gen out; mkdir -p gen out/com/android/tools
aapt2 link -I android-all-*.jar --manifest $m/AndroidManifest.xml -A $m/assets -A $c/assets $(printf " -R %s" */res.zip $c/res.zip) --auto-add-overlay --java gen --custom-package com.getcapacitor.android --extra-packages ${p#:} -o app.apk
echo sdk=33 > out/robolectric.properties
echo android_resource_apk=app.apk > out/com/android/tools/test_config.properties
cp=out:*:$(echo */classes.jar | tr ' ' :)
javac -d out -cp $cp $(find gen $c/java ../../src -name "*.java")
java -cp $cp org.junit.runner.JUnitCore it.bravira.osserva.MainActivityTest
