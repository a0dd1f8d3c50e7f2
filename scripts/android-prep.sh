#!/usr/bin/env bash
# Android resource + AAR preparation for a Maven build (no Android SDK, no Gradle).
#
# Run by exec-maven-plugin in the `generate-sources` phase, after maven-dependency-plugin has
# copied the AAR dependencies to target/aar/main (compile+runtime scope) and target/aar/test
# (test scope, includes main).
#
#  1. unzips every AAR; merges classes.jar + libs/*.jar of the main AARs into target/classes and of
#     the test-only AARs into target/test-classes. Maven never puts an .aar on a class path, and
#     target/classes is the one directory on every class path of the build (a system-scope jar
#     cannot be used: Maven resolves the dependencies of all mojos of the build before the first
#     one runs, so the jar would have to exist before `mvn` starts);
#  2. runs Debian's aapt (v1) over src/main/res + every AAR's res/ against Debian's framework-res.apk
#     (API 29), producing R.java for the app package, every AAR package and the extra packages
#     (--extra-packages), and the binary resource package target/android/resources.ap_;
#  3. compiles all R.java with javac straight into target/classes (so kotlinc/kapt/javac only see
#     them as classes, which keeps the Kotlin compile fast);
#  4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric's
#     binary-resources mode;
#  5. gathers the sources to compile into target/app-src: src/main/java and stubs/java, less the
#     hand-written R dumps (the generated R holds them),
#     and writes a BuildConfig (BUILD_TYPE "debug") for each package in BUILDCONFIG_PACKAGES.
#
# usage: android-prep.sh BASEDIR BUILD_DIR APP_PACKAGE [EXTRA_PACKAGES [BUILDCONFIG_PACKAGES]] (colon separated)
set -euo pipefail

BASE=$(cd "$1" && pwd); OUT=$2; APP_PKG=$3; EXTRA=${4:-}; BUILDCONFIG=${5:-}
mkdir -p "$OUT"; OUT=$(cd "$OUT" && pwd)
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets
MIN_SDK=${ANDROID_MIN_SDK:-21}
TARGET_SDK=${ANDROID_TARGET_SDK:-29}

command -v "$AAPT" >/dev/null || { echo "android-prep: '$AAPT' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prep: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

UNP=$OUT/aar-unpacked
AND=$OUT/android
RGEN=$AND/r-src
STAGE=$OUT/classes
rm -rf "$UNP" "$AND"
mkdir -p "$UNP" "$AND" "$RGEN" "$STAGE" "$OUT/test-classes/com/android/tools" "$AND/assets"

# --- 1. unpack -----------------------------------------------------------------------------------
main_aars=(); test_aars=()
for f in "$OUT"/aar/main/*.aar; do [ -e "$f" ] && main_aars+=("$f"); done
for f in "$OUT"/aar/test/*.aar; do
  [ -e "$f" ] || continue
  [ -e "$OUT/aar/main/$(basename "$f")" ] || test_aars+=("$f")
done

# --- 0. jetify non-AndroidX AARs whose classes still name android.support.* (Gradle's
# android.enableJetifier=true does the same); androidx/material are left alone.
jet_in=()
for i in "${!main_aars[@]}" ; do
  aar=${main_aars[$i]}; b=$(basename "$aar")
  case "$b" in androidx.*|com.google.android.material.*) continue;; esac
  t=$(mktemp -d); unzip -q -o "$aar" classes.jar -d "$t" 2>/dev/null || true
  if [ -f "$t/classes.jar" ] && unzip -p "$t/classes.jar" | grep -a 'android/support/' >/dev/null; then  # no -q: SIGPIPE + pipefail
    mkdir -p "$OUT/aar-jetified"
    jet_in+=("$aar" "$OUT/aar-jetified/$b")
    main_aars[$i]=$OUT/aar-jetified/$b
  fi
  rm -rf "$t"
done
if [ ${#jet_in[@]} -gt 0 ]; then
  echo "android-prep: jetifying $(( ${#jet_in[@]} / 2 )) AAR(s)" >&2
  java -cp "$OUT/jetifier-lib/*" "$BASE/scripts/Jetify.java" "${jet_in[@]}" > "$AND/jetifier.log" 2>&1 \
    || { cat "$AND/jetifier.log" >&2; exit 1; }
fi

pkgs=()
res_dirs=()
unpack() { # aar destination-classes-dir
  local aar=$1 dest=$2 name d
  name=$(basename "$aar" .aar); d=$UNP/$name
  mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    # -n: never overwrite classes of the app or of an earlier jar
    unzip -q -n "$j" -x 'META-INF/*' -d "$dest" 2>/dev/null || [ $? = 11 ]
    # Kotlin finds top-level functions (viewModelScope, lifecycleScope…) through the module files
    unzip -q -n "$j" 'META-INF/*.kotlin_module' -d "$dest" 2>/dev/null || [ $? = 11 ]
  done
}
# AAR res/ is written for aapt2; rewrite the few aapt2-only forms aapt v1 rejects
normalize_res() {
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;          # aapt2 shorthand
    s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    # re-declaring the format of a framework attr inside declare-styleable
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
    s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
  '
  # aapt2 accepts forward references "@id/x" to ids declared later; aapt v1 needs "@+id/x"
  find "$1" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's{="\@id/}{="\@+id/}g'
}
for aar in ${main_aars[@]+"${main_aars[@]}"}; do
  unpack "$aar" "$STAGE"
  d=$UNP/$(basename "$aar" .aar)
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then normalize_res "$d/res"; res_dirs+=("$d/res"); fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$AND/assets/"
done
for aar in ${test_aars[@]+"${test_aars[@]}"}; do unpack "$aar" "$OUT/test-classes"; done
[ -d "$APP_ASSETS" ] && cp -r "$APP_ASSETS/." "$AND/assets/"

# --- 2. aapt -------------------------------------------------------------------------------------
extra=$(printf '%s\n' ${pkgs[@]+"${pkgs[@]}"} $(echo "$EXTRA" | tr ':' ' ') | grep -v "^$APP_PKG\$" | sort -u | paste -sd: -)
sargs=(-S "$APP_RES")   # first -S wins over the later ones (verified: app overrides appcompat string)
for r in ${res_dirs[@]+"${res_dirs[@]}"}; do sargs+=(-S "$r"); done
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" "${sargs[@]}" -A "$AND/assets" \
  -J "$RGEN" --extra-packages "$extra" --output-text-symbols "$AND" \
  -F "$AND/resources.ap_" 2> "$AND/aapt.log" || { cat "$AND/aapt.log" >&2; exit 1; }
grep -v '^$' "$AND/aapt.log" | head -20 >&2 || true

# --- 3. compile R classes ------------------------------------------------------------------------
find "$RGEN" -name R.java > "$AND/r-files.txt"
javac -nowarn -encoding UTF-8 -d "$STAGE" @"$AND/r-files.txt" > "$AND/javac-r.log" 2>&1 \
  || { cat "$AND/javac-r.log" >&2; exit 1; }

# --- 3b. arouter-compiler 1.5.2 calls getTypeElement("android.support.v4.app.Fragment").asType()
# (jetifier rewrote that string in Gradle builds): give kapt a stub class; the pom deletes it again
# in process-sources, so it never reaches the compile or test class path.
if [ "${AROUTER_SUPPORT_STUB:-1}" = 1 ]; then
  mkdir -p "$AND/apt-stub/android/support/v4/app"
  printf 'package android.support.v4.app;\n/** kapt-only stub, see android-prep.sh */\npublic class Fragment {}\n' \
    > "$AND/apt-stub/android/support/v4/app/Fragment.java"
  javac -nowarn -d "$OUT/classes" "$AND/apt-stub/android/support/v4/app/Fragment.java"
fi

# --- 3c. BuildConfig classes, as a debug build of each module writes them -------------------------
VERSION_CODE=$(sed -n 's/.*android:versionCode="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
VERSION_NAME=$(sed -n 's/.*android:versionName="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
for p in $(echo "$BUILDCONFIG" | tr ':' ' '); do
  d=$AND/buildconfig/$(echo "$p" | tr . /); mkdir -p "$d"
  printf 'package %s;\n\npublic final class BuildConfig {\n  public static final boolean DEBUG = true;\n  public static final String APPLICATION_ID = "%s";\n  public static final String BUILD_TYPE = "debug";\n  public static final int VERSION_CODE = %s;\n  public static final String VERSION_NAME = "%s";\n}\n' \
    "$p" "$APP_PKG" "$VERSION_CODE" "$VERSION_NAME" > "$d/BuildConfig.java"
done
[ -d "$AND/buildconfig" ] && javac -nowarn -d "$STAGE" $(find "$AND/buildconfig" -name '*.java')

# --- 4. Robolectric binary-resources config ------------------------------------------------------
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$AND/resources.ap_
android_merged_assets=$AND/assets
android_custom_package=$APP_PKG
EOF
echo "android-prep: ${#main_aars[@]} main AARs, ${#test_aars[@]} test-only AARs, $(wc -l < "$AND/r-files.txt") R classes, $(wc -c < "$AND/resources.ap_") bytes resources.ap_" >&2

# --- 5. sources to compile -----------------------------------------------------------------------
SRC=$OUT/app-src
rm -rf "$SRC"; mkdir -p "$SRC"
for root in "$BASE/src/main/java" "$BASE/stubs/java"; do
  [ -d "$root" ] && cp -as "$root/." "$SRC/"
done
find "$SRC" -name 'R$*.java' -delete
