#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes into target/classes, resources into target/aar), then runs
# Debian's aapt over the app's resources and theirs: R for com.bc.bchome, com.bc.lib and each library
# package, plus the binary resources that Robolectric reads (test_config.properties).
set -euo pipefail
base=$1 target=$2 framework=$3
cd "$base"
unpack() { # $1 folder of .aar files, $2 where the unpacked AARs go, $3 where their classes go
  mkdir -p "$2" "$3"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$2/$(basename "$aar" .aar)"
    [ -d "$dir" ] && continue
    unzip -qo "$aar" -d "$dir"
    # aapt v1 does not read <id name=".."/> nor a format on redefined android: attributes.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} + 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] || continue
      unzip -qo "$jar" -x META-INF/MANIFEST.MF -d "$3" 2>/dev/null || [ $? -eq 11 ]
    done
  done
}
unpack "$target/aars" "$target/aar" "$target/classes"
unpack "$target/aars-test" "$target/aar-test" "$target/aar-test-classes"

res=() pkgs=(com.bc.lib)
for dir in "$target"/aar/*; do
  [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] && res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.bc.bchome
PROPS
