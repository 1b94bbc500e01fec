#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), after
# maven-dependency-plugin:copy-dependencies has put every .aar into target/aar/{main,test}/.
#  1. unzips each .aar and its classes.jar (+ libs/*.jar) into target/classes (main AARs) or
#     target/test-classes (test-only AARs): Maven puts no AAR on a class path.
#  2. aapt v1 compiles src/main/res, stubs/res and every AAR's res/ against framework-res.apk:
#     R.java (final ids) for the app package and, via --extra-packages, for each library package,
#     plus target/resources.ap_ (binary resources + manifest + assets) that Robolectric loads.
#  3. Writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail

: "${BASEDIR:?}" "${TARGET:?}" "${APP_PACKAGE:?}"
FRAMEWORK_RES="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
AAR_DIR="$TARGET/aar"
GEN="$TARGET/generated-sources/aapt"
TMP_GEN="$TARGET/aapt-r"
AP="$TARGET/resources.ap_"

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install android-framework-res" >&2; exit 1; }

extract_jars() { # $1 = unpacked AAR dir, $2 = destination class dir
  local jar
  for jar in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -d "$2"
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}

res_dirs=()
extra_pkgs=()
for kind in main test; do
  dest="$TARGET/classes"; [ "$kind" = test ] && dest="$TARGET/test-classes"
  mkdir -p "$dest"
  for file in "$AAR_DIR/$kind"/*.aar; do
    [ -f "$file" ] || continue
    aar="${file%.aar}"
    if [ ! -f "$aar/.unpacked" ] || [ "$file" -nt "$aar/.unpacked" ]; then
      rm -rf "$aar"; mkdir -p "$aar"
      unzip -qo "$file" -d "$aar"
      if [ -d "$aar/res" ]; then
        # aapt v1 does not know the <id name="x"/> shorthand that newer AARs use
        find "$aar/res" -path '*/values*/*.xml' -exec \
          sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g' {} +
      fi
      touch "$aar/.unpacked"
    fi
    extract_jars "$aar" "$dest"
    [ "$kind" = main ] || continue
    [ -d "$aar/res" ] && res_dirs+=("$aar/res")
    if [ -s "$aar/R.txt" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && extra_pkgs+=("$pkg")
    fi
  done
done

args=(package -f -m --auto-add-overlay
      -M "$MANIFEST" -I "$FRAMEWORK_RES"
      -J "$TMP_GEN" -F "$AP")
# first -S wins on duplicates: the app's own res, the stand-ins' res, then the libraries
[ -d "$BASEDIR/src/main/res" ] && args+=(-S "$BASEDIR/src/main/res")
[ -d "$BASEDIR/stubs/res" ] && args+=(-S "$BASEDIR/stubs/res")
for d in "${res_dirs[@]}"; do args+=(-S "$d"); done
[ -d "$BASEDIR/src/main/assets" ] && args+=(-A "$BASEDIR/src/main/assets")
if [ ${#extra_pkgs[@]} -gt 0 ]; then
  args+=(--extra-packages "$(printf '%s\n' "${extra_pkgs[@]}" | sort -u | paste -sd:)")
fi

rm -rf "$TMP_GEN"; mkdir -p "$TMP_GEN" "$GEN"
aapt "${args[@]}"
# Replace R.java files only when their content changed, so a warm build stays incremental
(cd "$TMP_GEN" && find . -name '*.java') | while read -r f; do
  cmp -s "$TMP_GEN/$f" "$GEN/$f" || { mkdir -p "$(dirname "$GEN/$f")"; cp "$TMP_GEN/$f" "$GEN/$f"; }
done
(cd "$GEN" && find . -name '*.java') | while read -r f; do
  [ -f "$TMP_GEN/$f" ] || rm -f "$GEN/$f"
done

cfg="$TARGET/test-classes/com/android/tools"
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<EOT
android_merged_manifest=$MANIFEST
android_resource_apk=$AP
android_custom_package=$APP_PACKAGE
EOT
echo "android-prepare: ${#res_dirs[@]} AAR res dirs, ${#extra_pkgs[@]} library R packages -> $AP"
