#!/usr/bin/env bash
# Android resource step, run by Maven (maven-antrun-plugin, phase generate-sources) after
# maven-dependency-plugin wrote the AAR files of the build to target/aar/main.txt (compile+runtime
# scope) and target/aar/test.txt (test scope), ':'-separated, in Maven's dependency order. It
#   1. unzips each AAR into target/aar/{main,test}/<artifactId>-<version>/ and makes its res/
#      readable by aapt v1 (src/build/AarResFix.java)
#   2. puts each AAR's classes.jar (and libs/*.jar) on the class path by unzipping it into
#      target/classes (main) or target/test-classes (test)
#   3. runs aapt (v1, Debian) over the app's res plus every AAR's res (app first), writing R.java
#      for the app's R package and for every library package, and the resource APK (with the
#      app's assets) that Robolectric loads
#   4. writes BuildConfig.java and com/android/tools/test_config.properties for Robolectric
#   5. copies src/main/java to target/java, less the files src/build/excluded-sources.txt names:
#      the two compilers read target/java (and stubs/)
# Library manifests are not merged: declare what they would add (providers...) in the app's one.
# Args: <basedir> <build dir> <R package> <platform apk for aapt -I> <java home>
# Env (optional): ANDROID_VERSION_CODE, ANDROID_VERSION_NAME, ANDROID_DEBUG, ANDROID_BUILD_TYPE
set -euo pipefail
base=$1 out=$2 rpkg=$3 platform=$4 java_home=$5
gen=$out/generated-sources/r

# package= of a manifest's <manifest> tag (the tag may span lines)
manifest_package() {
  tr '\n' ' ' < "$1" | grep -o '<manifest[^>]*' | grep -o '[[:space:]]package="[^"]*"' \
    | sed 's/.*package="//; s/"$//' || true
}

# <list file> <aar dir> <classes dir>: sets global array "dirs" to the unpacked AAR folders
unpack() {
  local list=$1 dir=$2 dest=$3 aar d j aars=()
  dirs=()
  if [ -s "$list" ]; then IFS=: read -r -a aars < "$list" || true; fi
  # a different set of AARs than last time: start again (the compiler plugins rebuild classes/)
  local done_list=$dest/META-INF/aars-$(basename "$dir").list
  if ! cmp -s "$list" "$done_list"; then rm -rf "$dir" "$dest"; fi
  mkdir -p "$dir" "$dest/META-INF"
  for aar in "${aars[@]}"; do
    [ -n "$aar" ] || continue
    d=$dir/$(basename "$aar" .aar)
    dirs+=("$d")
    [ -f "$d/.unpacked" ] && continue
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$dest"; fi
    done
    touch "$d/.unpacked"
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
  cp "$list" "$done_list"
}
unpack "$out/aar/test.txt" "$out/aar/test" "$out/test-classes"
unpack "$out/aar/main.txt" "$out/aar/main" "$out/classes"

res_args=(-S "$base/src/main/res")
pkgs=() tofix=()
for d in "${dirs[@]}"; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    [ -f "$d/.fixed" ] || tofix+=("$d")
  fi
  p=$(manifest_package "$d/AndroidManifest.xml")
  if [ -n "$p" ] && [ "$p" != "$rpkg" ]; then pkgs+=("$p"); fi
done
if [ ${#tofix[@]} -gt 0 ]; then
  "$java_home/bin/java" "$base/src/build/AarResFix.java" "${tofix[@]/%//res}"
  for d in "${tofix[@]}"; do touch "$d/.fixed"; done
fi
extra=$(IFS=:; echo "${pkgs[*]}")
asset_args=()
if [ -d "$base/src/main/assets" ]; then asset_args=(-A "$base/src/main/assets"); fi

rm -rf "$gen" && mkdir -p "$gen" "$out/test-classes/com/android/tools"
# the manifest as aapt and Robolectric see it: an AGP 7.3+ style manifest has no package= (the
# namespace was in build.gradle), aapt v1 needs one: use the R package
manifest=$out/AndroidManifest.xml
if [ -n "$(manifest_package "$base/src/main/AndroidManifest.xml")" ]; then
  cp "$base/src/main/AndroidManifest.xml" "$manifest"
else
  sed '0,/<manifest/s//<manifest package="'"$rpkg"'"/' "$base/src/main/AndroidManifest.xml" > "$manifest"
fi
set -x
aapt package -f -m --auto-add-overlay \
  -M "$manifest" \
  -I "$platform" \
  "${res_args[@]}" "${asset_args[@]}" \
  --custom-package "$rpkg" \
  --extra-packages "$extra" \
  -J "$gen" \
  -F "$out/resources.ap_"
{ set +x; } 2>/dev/null

# BuildConfig, as AGP would write it (unless the sources have one)
app_id=$(manifest_package "$manifest")
bc=$gen/${rpkg//.//}/BuildConfig.java
if ! find "$base/src/main/java" -name BuildConfig.java 2>/dev/null | grep -q .; then
  mkdir -p "$(dirname "$bc")"
  cat > "$bc" <<JAVA
package $rpkg;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("${ANDROID_DEBUG:-true}");
  public static final String APPLICATION_ID = "$app_id";
  public static final String BUILD_TYPE = "${ANDROID_BUILD_TYPE:-debug}";
  public static final int VERSION_CODE = ${ANDROID_VERSION_CODE:-1};
  public static final String VERSION_NAME = "${ANDROID_VERSION_NAME:-1.0}";
}
JAVA
fi

# Robolectric 4.18.1 reads android_merged_manifest, android_resource_apk, android_custom_package
# (assets come from the resource APK, put there by aapt -A)
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$out/resources.ap_
android_custom_package=$rpkg
PROPS

# the sources both compilers read: src/main/java less the files kept out of the build
rm -rf "$out/java" && cp -rp "$base/src/main/java" "$out/java"
sed 's/#.*//' "$base/src/build/excluded-sources.txt" | while read -r f; do
  if [ -n "$f" ]; then rm -rf "${out:?}/java/$f"; fi
done
