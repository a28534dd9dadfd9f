#!/bin/bash
# Gradle's part: AAR classes, R and resources.ap_ by aapt, Capacitor compiled; then mvn test.
set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/dep
c=node_modules/@capacitor/android/capacitor/src/main t=target/classes
S="-S src/main/res -S $c/res" P=com.getcapacitor.android
mkdir -p target/aar target/gen
for a in target/dep/*.aar; do
  d=target/aar/$(basename $a .aar)
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d $t
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
sed -i 's/<id name=/<item type="id" name=/' target/aar/*/res/values/values.xml
aapt package -f -m --auto-add-overlay --extra-packages $P -M src/main/AndroidManifest.xml $S \
  -I target/dep/android-all-*.jar -A src/main/assets -A $c/assets -J target/gen -F target/resources.ap_
rm target/gen/au/gov/priravex/deta/qparents/R.java
javac -d $t -cp "$t:target/dep/*" $(find $c/java target/gen -name '*.java')
mvn test
