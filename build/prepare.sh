#!/usr/bin/env bash
# Runs in generate-sources: unpacks the AARs that target/aar holds (their classes onto the class
# path), links src/main/res with every library's res through Debian's aapt into R and
# target/resources.ap_, writes Robolectric's test_config.properties and copies the sources that
# build (src/main/java and stubs/, less build/excluded-sources.txt, or the list that the environment
# variable EXCLUDED_SOURCES names) into target/built-src.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aars $T/generated-sources/r $T/built-src
mkdir -p $T/aars $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
resdirs=() packages=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aars/$name
  unzip -qo "$aar" -d "$dir"
  out=$T/classes; [[ $name == androidx.test.* ]] && out=$T/test-classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $out
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 refuses three spellings that newer libraries use; each is rewritten to its older
    # equivalent: <id name=".."/>, a format on an android: attribute in a declare-styleable, and
    # a layout naming an @id before the @+id that declares it.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    resdirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 29 \
  -M src/main/AndroidManifest.xml -I $FRAMEWORK -S src/main/res "${resdirs[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.ralrivan.engquiz
PROPS
mkdir -p $T/built-src
cp -r src/main/java/. $T/built-src/
[ -d stubs ] && cp -r stubs/. $T/built-src/
[ -d stubs/resources ] && cp -r stubs/resources/. $T/classes/  # the stand-ins' settings files
grep -v '^#' "${EXCLUDED_SOURCES:-build/excluded-sources.txt}" | grep . | (cd $T/built-src && xargs -r rm -f)
find $T/built-src -type f ! -name '*.kt' ! -name '*.java' -delete
# Sample data for runs and the start command: each build/sample-*.sh makes its part under
# target/sample from the text sources in stubs/data.
mkdir -p $T/sample
for script in build/sample-*.sh; do [ -f "$script" ] && bash "$script"; done
true
