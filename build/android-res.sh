#!/bin/bash
# generate-sources step: unpack the AARs, compile all resources into target/resources.ap_
# and R.java for every library package.  usage: android-res.sh <dir-of-.aar-files> <target-dir>
set -euo pipefail
AAR=$1 T=$2 SRC=$3
B=$(cd "$(dirname "$0")" && pwd); P=$(dirname "$B")
FW=/usr/share/android-framework-res/framework-res.apk      # Debian android-framework-res (API 29)
W=$T/aapt GEN=$T/generated-sources/aapt X=$T/aar-x
MANIFEST=$P/src/main/AndroidManifest.xml
rm -rf "$W" "$GEN" "$X" "$T/resources.ap_"; mkdir -p "$W/res" "$W/flat" "$GEN" "$X"

# 1. unpack every AAR (the pom then puts each classes.jar on the classpath); the copies go, so that
#    an AAR dropped from the graph does not linger into the next build
for a in "$AAR"/*.aar; do unzip -qo "$a" -d "$X/$(basename "$a" .aar)"; done
rm -rf "$AAR"

# 2. names the API-29 framework-res lacks (android:lStar, @android:color/system_*, ...), at their SDK-35 ids
aapt2 compile --dir "$B/framework-extras/res" -o "$W/fwx.zip"
aapt2 link -x -o "$W/fwx.apk" --manifest "$B/framework-extras/AndroidManifest.xml" "$W/fwx.zip"

# 3. each AAR's res/, rewritten for aapt2 2.19 (Android 10) and compiled
libs=()
for d in "$X"/*/; do
  n=$(basename "$d")
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "$W/res/$n"
  perl "$B/fix-aar-res.pl" "$W/res/$n"
  aapt2 compile --dir "$W/res/$n" -o "$W/flat/$n.zip"
  libs+=(-R "$W/flat/$n.zip")
done
aapt2 compile --dir "$P/src/main/res" -o "$W/flat/app.zip"

# 4. the app's kept R.java ids, as a stable-ids file
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
perl "$B/kept-ids.pl" ids "$APP_PKG" "$P/src/main/java" "$P/src/main/res" > "$W/stable-ids.txt"

# 5. link: app res last so it overrides the libraries. No --java: the app keeps its own R.java
assets=(); [ -d "$P/src/main/assets" ] && assets=(-A "$P/src/main/assets")
aapt2 link -o "$T/resources.ap_" --manifest "$MANIFEST" -I "$FW" -I "$W/fwx.apk" \
  "${libs[@]}" -R "$W/flat/app.zip" --auto-add-overlay "${assets[@]}" \
  --stable-ids "$W/stable-ids.txt" --output-text-symbols "$W/R.txt" \
  --min-sdk-version 21 --target-sdk-version 35 2>&1 | grep -v "generated id 'android:id/" >&2 || true
[ -f "$T/resources.ap_" ] || { echo "aapt2 link failed" >&2; exit 1; }

# 6. every kept id of the sources in the build that the table has must be what the table gave
perl "$B/kept-ids.pl" check "$W/R.txt" "$SRC"

# 7. R.java for each library package: the symbols of its R.txt, with the table's ids
for d in "$X"/*/; do
  [ -s "$d/R.txt" ] || continue
  perl "$B/lib-r.pl" "$W/R.txt" "$GEN" "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)" "$d/R.txt"
done
