#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin copied the AARs
# to target/aar. For each AAR: its classes.jar goes into target/classes (so kotlinc, javac and
# surefire see it), its res/ joins the aapt run. aapt writes R.java for the app package and every
# library package that has resources, plus target/resources.ap_ for Robolectric.
# Usage: android-res.sh PROJECT_DIR BUILD_DIR [EXCLUDED_SOURCES_LIST]
set -euo pipefail
BASE=$1 OUT=$2 EXCLUDED=${3:-$1/tools/excluded-sources.txt}
FW=/usr/share/android-framework-res/framework-res.apk
APP_R_ALIASES=phone.master.junk.cleaner.cleanergo   # extra packages that get the app's R too

if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$FW" ]; then
  echo "android-res.sh: installing aapt android-framework-res unzip (apt)" >&2
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq >&2 && apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi

X=$OUT/aar-x GEN=$OUT/generated-sources/r
rm -rf "$X" "$GEN" && mkdir -p "$X" "$GEN" "$OUT/classes"
res_args=() pkgs=$APP_R_ALIASES
for aar in "$OUT"/aar/*.aar; do
  d=$X/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  unzip -qo "$d/classes.jar" -d "$OUT/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$OUT/classes"; done
  if [ -d "$d/res" ]; then
    # aapt 1 (Debian) lacks three things newer AARs use; rewrite them to what it accepts:
    # <id name=x/> -> <item type="id" name=x/>; format= on android: attrs; forward @id/ refs.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$d/res")
  fi
  # Library code reads its own R (non-final fields): give aapt each package whose R.txt is non-empty.
  if [ -s "$d/R.txt" ]; then
    pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  fi
done

assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$FW" -J "$GEN" --extra-packages "$pkgs" -F "$OUT/resources.ap_"
# Each R.java is ~40k lines, mostly javadoc; dropping it makes kotlinc + javac about 7x less work.
find "$GEN" -name R.java -exec sed -i '/^\s*\/\*\*/,/\*\//d' {} +

# The sources that compile: src/main/java less each path in the exclusion list (by default
# tools/excluded-sources.txt: files that do not compile yet; it shrinks to nothing). The pom's
# sourceDirectory points here.
SRC=$OUT/src-main
rm -rf "$SRC" && cp -rL "$BASE/src/main/java" "$SRC"   # -L: copies, never links
{ grep -v '^\s*\(#\|$\)' "$EXCLUDED" || true; } | while read -r p; do rm -rf "${SRC:?}/$p"; done
