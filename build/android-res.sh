#!/usr/bin/env bash
# Resource step of the Maven build: unpacks the support library AARs (their classes onto the
# class paths), runs Debian's aapt to make com.quarter365.R and the compiled resource apk, and
# points Robolectric at that apk through test_config.properties.
# Arguments: project dir, build dir, path of the JDK's jar tool.
set -euo pipefail
B=$1; T=$2; JAR=$3
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/android"

unpack() { # $1 = aar path, $2 = where its classes go; prints the unpacked dir
  local aar=$1 dest=$2 name dir
  name=$(dirname "$aar"); name=${name#*/repository/}
  dir="$T/aar/${name//\//_}"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && "$JAR" xf "$aar")
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] && (cd "$dest" && "$JAR" xf "$j")
    done
    rm -rf "$dest/META-INF"
    touch "$dir/.done"
  fi
  echo "$dir"
}

main_aars=$(tr ':' '\n' < "$T/aar/compile.path" | grep '\.aar$' || true)
test_aars=$(tr ':' '\n' < "$T/aar/test.path" | grep '\.aar$' || true)
RES_ARGS=(); PKGS=()
for aar in $main_aars; do
  dir=$(unpack "$aar" "$T/classes")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
  fi
  if { [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; } || [ -s "$dir/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
for aar in $test_aars; do
  echo "$main_aars" | grep -qxF "$aar" || unpack "$aar" "$T/test-classes" > /dev/null
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" \
  -S "$B/src/main/res" "${RES_ARGS[@]}" -A "$B/src/main/assets" -I "$FRAMEWORK" \
  --extra-packages "$EXTRA" -J "$T/generated-sources/r" -F "$T/android/resources.ap_"

echo "android_resource_apk=$T/android/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
