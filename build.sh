set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
c=node_modules/@capacitor/android/capacitor/src/main
r=
p=
for a in target/lib/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && r="$r -S $d/res"
  p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /' target/lib/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $c/res $r -A src/main/assets -I target/lib/android-all-*.jar -F target/resources.ap_ -J target/lib --custom-package com.getcapacitor.android --extra-packages ${p#:}
javac -nowarn -d target/classes -cp 'target/classes:target/lib/*' $(find target/lib $c/java -name '*.java')
mvn test
