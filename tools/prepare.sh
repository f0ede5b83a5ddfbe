#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml):
#  1. unpacks each AAR dependency: its classes onto target/classes (those compiled against the old
#     support library through tools/Jetify.java), its res/ kept for aapt;
#  2. copies the sources under src/main/java, less those named in build-excluded.txt, to
#     target/src-included, which Kotlin and javac compile;
#  3. runs Debian's aapt over the app's and the AARs' resources, making R for the app and for each
#     library package, and the resources apk that Robolectric reads (test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/classes/com/android/tools

# 1. AARs
res_args=()
packages=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ] || [ tools/Jetify.java -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$j" ] || continue
      if (set +o pipefail; unzip -p "$j" | grep -qa "android/support/"); then
        # compiled against the old support library: point its references at AndroidX
        java -cp "$T/build-tools/asm-9.7.jar:$T/build-tools/asm-commons-9.7.jar" tools/Jetify.java $T/classes "$j"
      else
        unzip -q -o "$j" -d $T/classes
      fi
    done
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

# 2. Sources
rm -rf $T/src-included
cp -r src/main/java $T/src-included
if [ -f build-excluded.txt ]; then
  awk '!/^[[:space:]]*#/ && NF{print $1}' build-excluded.txt | while read -r f; do
    rm -f "$T/src-included/$f"
  done
fi

# 3. Resources
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$extra" \
  -F $T/resources.ap_
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(pwd)/$T/resources.ap_
android_custom_package=com.allelix.whatchubuy
PROPS
