#!/usr/bin/env bash
# Run by Maven at generate-sources (pom.xml): turns the AARs that Maven copied to target/aars into class files and
# resources, compiles the app's resources with Debian's aapt into R and the resource package that Robolectric loads,
# and lays out the app's sources less the files that the README leaves out of the build.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target="$root/target"
framework=/usr/share/android-framework-res/framework-res.apk

# 1. Each AAR's classes.jar and libs/*.jar go into target/classes, which is on every class path of the build.
rm -rf "$target/aar" "$target/classes" "$target/aar-assets" && mkdir -p "$target/aar" "$target/classes"
res_dirs=() packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -d "$target/classes"
  done
  rm -f "$target/classes/META-INF/MANIFEST.MF"
  # Assets of the AARs (libphonenumber-android's metadata, which the country code picker reads) go into one folder.
  [ -d "$dir/assets" ] && mkdir -p "$target/aar-assets" && cp -r "$dir/assets/." "$target/aar-assets/"
  if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
    res_dirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# The app's own assets (its bundled remote settings) go into the same folder.
[ -d "$root/src/main/assets" ] && mkdir -p "$target/aar-assets" && cp -r "$root/src/main/assets/." "$target/aar-assets/"

python3 "$root/build/fix-library-res.py" $(printf '%s\n' "${res_dirs[@]}" | grep -v '^-S$')

# 2. R for the app and for each library with resources, and the compiled resources for Robolectric.
rm -rf "$target/generated-sources/r" && mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_dirs[@]}" \
  $([ -d "$target/aar-assets" ] && echo -A "$target/aar-assets") \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$extra"

# 3. Robolectric finds the manifest and the resource package through this file on the test class path.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.torvenor.who
PROPS

# 4. The app's sources: every file under src/main/java but those in the README's list of files left out.
src="$target/app-src"
rm -rf "$src" && mkdir -p "$src"
left_out=$(sed -n '/<!-- left-out:start -->/,/<!-- left-out:end -->/s/^- `\([^`]*\)`.*/\1/p' "$root/README.md")
(cd "$root/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||') | while read -r f; do
  rel=${f#com/torvenor/who/}
  if ! grep -qxF "$rel" <<<"$left_out"; then
    mkdir -p "$src/$(dirname "$f")" && ln -s "$root/src/main/java/$f" "$src/$f"
  fi
done
