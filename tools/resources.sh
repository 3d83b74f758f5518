#!/bin/sh
# Resources of the build: unpacks each AAR that copy-dependencies put in target/aars, compiles the
# libraries' res/ and the app's src/main/res with Debian's aapt2, links them against framework-res.apk
# into target/res/app.ap_ (read by Robolectric through test_config.properties) and writes R.java for
# the app, and for every package whose code says R. and every library as subclasses of it, into target/generated-sources/r.
set -e
target="$(cd "$1" && pwd)"
base="$3"
aars="$target/aars"
out="$target/res"
rdir="$target/generated-sources/r"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/flat" "$rdir"

# 1. unpack classes.jar, libs/, res/, AndroidManifest.xml of each AAR, once (in one python3: a jar run for each of
#    the 170 AARs took a minute on two cores)
python3 -c 'import glob, os, sys, zipfile
for aar in glob.glob(sys.argv[1] + "/*/*.aar"):
    if not os.path.exists(os.path.dirname(aar) + "/.unpacked"):
        with zipfile.ZipFile(aar) as z:
            z.extractall(os.path.dirname(aar), [n for n in z.namelist() if n in ("classes.jar", "AndroidManifest.xml") or n.startswith(("libs/", "res/"))])' "$aars"
for aar in "$aars"/*/*.aar; do
  dir="$(dirname "$aar")"
  [ -f "$dir/.unpacked" ] && continue
  case "$dir" in
    */core-1.12.0-aar)  # API 31's android:lStar is unknown to framework-res API 29
      sed -i '/<attr name="android:lStar"\/>/d' "$dir/res/values/values.xml" ;;
    */material-1.11.0-aar)  # aapt2 2.19 knows no <macro>, and v31+ folders name API 31+ resources
      rm -rf "$dir/res/values-v31" "$dir/res/values-v34" "$dir/res/color-v31"
      python3 "$base/tools/expand-macros.py" "$dir/res" ;;
  esac
  touch "$dir/.unpacked"
done

# 2. compile each library's res/ once, the app's every time, one aapt2 for each core at a time (on two cores
#    the script took 4.6 s instead of 5.7 s with one after the other)
rm -f "$out/app.zip" "$out/todo"
libs=""
packages=""
for dir in "$aars"/*/; do
  dir="${dir%/}"
  name="$(basename "$dir")"
  if [ -d "$dir/res" ]; then
    [ -f "$out/flat/$name.zip" ] || printf '%s\0' "$dir/res" "$out/flat/$name.zip" >> "$out/todo"
    libs="$libs -R $out/flat/$name.zip"
    pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
    [ -n "$pkg" ] && packages="$packages $pkg"
  fi
done
printf '%s\0' "$base/src/main/res" "$out/app.zip" >> "$out/todo"
xargs -0 -n 2 -P "$(nproc)" sh -c 'aapt2 compile --dir "$0" -o "$1"' < "$out/todo"

# 3. link, keeping the numbers of src/main/stable-ids.txt; R for the code's packages and the libraries'
extra="$( (cat "$base/tools/r-packages.txt"; echo $packages | tr ' ' '\n') | grep -vx 'com.drasavio.android' | sort -u | tr '\n' ':')"
rm -rf "$rdir" && mkdir -p "$rdir"
assets=""
[ -d "$base/src/main/assets" ] && assets="-A $base/src/main/assets"
aapt2 link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" \
  --min-sdk-version 24 --target-sdk-version 34 --auto-add-overlay --no-version-vectors \
  --stable-ids "$base/src/main/stable-ids.txt" $libs -R "$out/app.zip" $assets \
  --java "$rdir" --output-text-symbols "$out/R.txt" -o "$out/app.ap_"

# 4. every other package's R is the app's: its nested classes extend the app's (Java, Kotlin and the
#    JVM's field look-up all find a static field in the superclass), so R is written once
app_r="$rdir/com/drasavio/android/R.java"
sed -i 's/public static final class /public static class /' "$app_r"
# core reads the index of android:lStar, whose line step 1 dropped: it gets the local lStar's
sed -i 's/^\( *\)public static final int ColorStateListItem_lStar=\([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar=\2;/' "$app_r"
types="$(sed -n 's/^  public static class \([a-z_]*\) {$/\1/p' "$app_r")"
for pkg in $(echo "$extra" | tr ':' ' '); do
  dir="$rdir/$(echo "$pkg" | tr . /)"
  mkdir -p "$dir"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends com.drasavio.android.R.$t {}"; done
    echo "}"
  } > "$dir/R.java"
done
