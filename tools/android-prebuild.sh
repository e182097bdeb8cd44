#!/usr/bin/env bash
# Unpacks the AARs into target/classes, runs aapt (R.java + resources apk) and writes Robolectric's test_config.properties.
# Needs: bash, unzip, aapt + android-framework-res (apt-get install aapt android-framework-res unzip)
# usage: android-prebuild.sh <project.basedir> <project.build.directory>
set -euo pipefail
shopt -s nullglob
base=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk   # API 29; aapt cannot read android-all

manifest=$base/src/main/AndroidManifest.xml
classes=$target/classes
gen=$target/generated-sources/r        # = ${r.dir} in the pom
apk=$target/resources.ap_

pkg_of() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }

mkdir -p "$classes" "$gen"
res_args=(-S "$base/src/main/res")     # first -S wins; the AARs' res dirs are overlays
packages=()
for aar in "$target"/aars/*.aar; do
  d=${aar%.aar}
  rm -rf "$d"
  unzip -q -o "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$classes"; fi
  for jar in "$d"/libs/*.jar; do unzip -q -o "$jar" -d "$classes"; done
  if [ -d "$d/res" ]; then
    # aapt2 shorthand that aapt (v1) rejects: <id name="x"/> -> <item type="id" name="x"/>
    find "$d/res" -path '*/values*/*.xml' -exec \
      sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$d/res")
  fi
  # an AAR whose R.txt is empty has no R class to refer to
  if [ -s "$d/R.txt" ]; then packages+=("$(pkg_of "$d/AndroidManifest.xml")"); fi
done

cmd=(aapt package -f -m --auto-add-overlay
     -M "$manifest" -I "$framework" "${res_args[@]}"
     --extra-packages "$(IFS=:; echo "${packages[*]}")"
     -J "$gen" -F "$apk")
echo "${cmd[*]}"
"${cmd[@]}"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$apk
android_custom_package=$(pkg_of "$manifest")
PROPS
