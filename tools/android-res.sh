#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,test},
# compiles the app's resources together with the AARs' through Debian's aapt, compiles the R classes and writes the
# Robolectric test config. Usage: tools/android-res.sh <app package>
set -euo pipefail
cd "$(dirname "$0")/.."
pkg=$1
t=target
fwres=/usr/share/android-framework-res/framework-res.apk

need=()
command -v aapt >/dev/null || need+=(aapt)
[ -f "$fwres" ] || need+=(android-framework-res)
command -v unzip >/dev/null || need+=(unzip)
command -v python3 >/dev/null || need+=(python3)
if [ ${#need[@]} -gt 0 ]; then
  sudo=; [ "$(id -u)" = 0 ] || sudo=sudo
  $sudo apt-get update -qq && $sudo apt-get install -y -qq "${need[@]}" >/dev/null
fi

# 1. unpack each AAR once; its classes go where javac, kotlinc and surefire already look
unpack() { # dir-of-aars classes-dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    x=$t/aar-x/$name
    if [ ! -f "$x/.done" ]; then
      rm -rf "$x"; mkdir -p "$x"
      unzip -q -o "$aar" -d "$x"
      touch "$x/.fresh" "$x/.done"
    fi
    if [ ! -f "$2/.aar-$name" ]; then
      mkdir -p "$2"
      for j in "$x"/classes.jar "$x"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -q -o "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' || [ $? = 11 ]; fi
      done
      touch "$2/.aar-$name"
    fi
  done
}
unpack $t/aar/main $t/classes
unpack $t/aar/test $t/test-classes

# 2. AAPT2-only constructs in the AARs' res, fixed for aapt (AAPT1) in place (fresh unpacks only)
fresh=$(find $t/aar-x -maxdepth 2 -name .fresh -printf '%h\n')
if [ -n "$fresh" ]; then
  python3 tools/aar_res_fix.py $fresh
  for d in $fresh; do rm -f "$d/.fresh"; done
fi

# 3. framework resources of SDK 35 that API 29's framework-res.apk lacks, at their real ids
[ -f $t/fw/framework-extra.apk ] || python3 tools/fw_extra.py $t/fw/android-all.jar "$fwres" $t/fw

# 4. aapt over the app's res (highest priority) and every AAR's res; skipped when nothing changed
resdirs=(); pkgs=()
[ -d src/main/res ] && resdirs+=(-S src/main/res)
for x in $t/aar-x/*/; do
  [ -d "$x/res" ] || continue
  # only the AARs of the main scope give resources
  [ -f "$t/aar/main/$(basename "$x").aar" ] || continue
  resdirs+=(-S "${x%/}/res")
  if [ -s "$x/R.txt" ]; then
    p=$(python3 -c 'import re,sys; print(re.search(r"package=\"([^\"]+)\"", open(sys.argv[1]).read()).group(1))' "$x/AndroidManifest.xml")
    pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$pkg" | paste -sd: -)
stamp=$( (find src/main/res src/main/AndroidManifest.xml -type f -printf '%p %T@\n' 2>/dev/null; ls $t/aar/main) | sort | md5sum | cut -d' ' -f1)
rclass=$t/classes/$(echo "$pkg" | tr . /)/R.class
if [ "$(cat $t/res.stamp 2>/dev/null)" != "$stamp" ] || [ ! -f $t/resources.ap_ ] || [ ! -f "$rclass" ]; then
  gen=$t/generated-sources/aapt
  rm -rf "$gen"; mkdir -p "$gen"
  aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 24 --target-sdk-version 34 \
    -M src/main/AndroidManifest.xml "${resdirs[@]}" -I "$fwres" -I $t/fw/framework-extra.apk \
    -J "$gen" --extra-packages "$extra" -F $t/resources.ap_ 2>&1 \
    | grep -vE 'entry index|Entry identifier|entry count inconsistent|nothing matches overlay|Package not found for resource #0101|^\s*$' || true
  [ -f $t/resources.ap_ ] || { echo "aapt failed" >&2; exit 1; }
  mkdir -p $t/classes
  find "$gen" -name R.java > $t/r-sources.txt
  javac -J-Xmx3g -nowarn -encoding UTF-8 -d $t/classes @$t/r-sources.txt
  echo "$stamp" > $t/res.stamp
  rm -rf $t/maven-status   # R ids changed: javac must recompile every class that inlined them
fi

# 5. where Robolectric finds the manifest, the resources and the package
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=$pkg
EOF
