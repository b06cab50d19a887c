# Unpacks the androidx .aar libraries (Maven puts none on a classpath) and makes R with aapt.
set -e
mkdir -p target/r target/aar target/test-classes/com/android/tools
for a in target/dependency/compile/*.aar; do
  d=target/aar/$(basename "$a")
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d target/classes; done
  [ -d "$d/res" ] && res="$res -S $d/res"
  pkgs="$pkgs:$(grep -o 'package="[^"]*' "$d/AndroidManifest.xml" | cut -c10-)"
done
for a in target/dependency/test/*.aar; do
  unzip -p "$a" classes.jar > target/t.jar; unzip -qo target/t.jar -d target/test-classes
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -M src/main/AndroidManifest.xml \
  -S src/main/res $res --extra-packages "${pkgs#:}" -J target/r -F target/res.ap_
printf 'android_merged_manifest=%s/src/main/AndroidManifest.xml\nandroid_resource_apk=%s/target/res.ap_\n' "$PWD" "$PWD" \
  > target/test-classes/com/android/tools/test_config.properties
