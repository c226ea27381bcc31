#!/bin/bash
# Unpacks the AARs onto the class path and makes R with Debian's aapt (packing the assets that pdfjs.sh put in target/assets). Args: basedir builddir framework-res.apk
set -euo pipefail
B=$1; T=$2; FW=$3
OUT=$T/generated-sources/r; X=$T/aar
rm -rf "$X" "$OUT"; mkdir -p "$X" "$OUT" "$T/classes" "$T/test-classes/com/android/tools"
S=(); P=(); g() { grep "$@" || true; }
for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  for f in "$T"/aars/$scope/*.aar; do
    [ -e "$f" ] || continue
    d=$X/$(basename "$f" .aar); mkdir -p "$d"; unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qqo "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' >/dev/null
    done
    if [ $scope = main ]; then
      [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && S+=(-S "$d/res")
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$p" ] && [ -s "$d/R.txt" ] && P+=("$p")
    fi
  done
done
# aapt 10 reads aapt2-only syntax of the AARs' res once mended
g -rlE '<id name=' "$X" --include='*.xml' | xargs -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
g -rlE '<attr format="[^"]*" name="android:' "$X" --include='*.xml' | xargs -r sed -i -E 's#<attr format="[^"]*" name="android:#<attr name="android:#g'
g -rlE '<dimen name="[^"]*">[0-9.]+%</dimen>' "$X" --include='*.xml' | xargs -r sed -i -E 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g'
for v in $(g -rlE '<macro name=' "$X" --include='*.xml'); do d=$(dirname "$(dirname "$v")")
  sed -n -E 's#.*<macro name="([^"]*)">([^<]*)</macro>.*#s|@macro/\1([<"])|\2\\1|g#p' "$v" > "$v.sed"
  g -rlE '@macro/' "$d" --include='*.xml' | xargs -r sed -i -E -f "$v.sed"; sed -i -E '/<macro name=/d' "$v"; rm "$v.sed"; done
find "$X" -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#="@id/#="@+id/#g'
RES=(-S "$B/src/main/res"); [ -d "$B/stubs/res" ] && RES+=(-S "$B/stubs/res")
aapt package -f -x -M "$B/build/aapt-shim/AndroidManifest.xml" -S "$B/build/aapt-shim/res" -F "$T/aapt-shim.apk"
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -A "$T/assets" "${RES[@]}" "${S[@]}" -I "$FW" -I "$T/aapt-shim.apk" \
  -J "$OUT" -F "$T/resources.ap_" --extra-packages "$(printf '%s\n' "${P[@]}" | sort -u | paste -sd:)" > "$T/aapt.log" 2>&1 \
  || { grep -v 'ResourceType W' "$T/aapt.log"; exit 1; }
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' "$B/src/main/AndroidManifest.xml" "$T/resources.ap_" \
  "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/src/main/AndroidManifest.xml" | head -1)" > "$T/test-classes/com/android/tools/test_config.properties"
