#!/usr/bin/env bash
# Android resources for a Maven build, with Debian's aapt (v1) against the API-29 framework-res.
# usage: android-res.sh explode <dir of .aar files> <out dir>
#           each AAR into <out dir>/<name>/, values fixed for aapt v1
#        android-res.sh aapt <src/main dir> <exploded-aar dir> <R java out dir> <resources .ap_ out> [app packages]
#           R.java for the app, for each of the app's other packages (colon-separated), and for each library
#           whose classes use their R, and the resources apk
set -euo pipefail
cmd=$1; shift

extract() { # zip -> dir
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

if [ "$cmd" = explode ]; then
  src=$1; out=$2
  stamp="$out/.stamp"
  # up to date: nothing in src newer than the stamp
  if [ -f "$stamp" ] && [ -z "$(find "$src" -newer "$stamp" -print -quit 2>/dev/null)" ] \
     && [ "$(ls "$src" 2>/dev/null)" = "$(cat "$stamp")" ]; then exit 0; fi
  rm -rf "$out"; mkdir -p "$out"
  [ -d "$src" ] || exit 0
  for f in "$src"/*.aar; do
    [ -e "$f" ] || continue
    d="$out/$(basename "$f" .aar)"
    mkdir -p "$d"
    extract "$f" "$d"
    if [ -d "$d/res" ]; then
      # aapt v1 knows neither the aapt2-era shorthand <id name="x"/> nor a format on an android: attr
      # inside <declare-styleable> ("Attribute "android:alpha" has already been defined"): rewrite both
      find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id (name="[^"]*")#<item type="id" \1#g' -e 's#</id>#</item>#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
        -e 's#<attr (name="android:[^"]*") format="[^"]*"#<attr \1#g'
      # aapt v1 rejects a forward reference @id/x before @+id/x in the same file: make each reference declare it
      find "$d/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    fi
  done
  ls "$src" > "$stamp"
  exit 0
fi

[ "$cmd" = aapt ] || { echo "unknown command $cmd" >&2; exit 2; }
main=$1; aars=$2; gen=$3; apk=$4; app_pkgs=${5:-}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install android-framework-res" >&2; exit 1; }

stamp="$gen.stamp"
if [ -f "$stamp" ] && [ -f "$apk" ] && [ -z "$(find "$main/res" "$main/assets" "$main/AndroidManifest.xml" "$aars/.stamp" -newer "$stamp" -print -quit 2>/dev/null)" ]; then
  exit 0
fi

res_args=(-S "$main/res")
pkgs=()
[ -n "$app_pkgs" ] && IFS=: read -r -a pkgs <<< "$app_pkgs"
for d in "$aars"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] || continue
  # an R class only for a library whose classes use it (aapt v1 puts every resource in every R)
  if command -v unzip >/dev/null && [ -f "$d/classes.jar" ]; then
    refs=$( (unzip -p "$d/classes.jar" || true) | (grep -ac "${pkg//.//}/R\\$" || true) )
    [ "$refs" -gt 0 ] || continue
  fi
  pkgs+=("$pkg")
done
extra=$(IFS=:; echo "${pkgs[*]}")
rm -rf "$gen"; mkdir -p "$gen" "$(dirname "$apk")"
assets=()
[ -d "$main/assets" ] && assets=(-A "$main/assets")
for x in "$aars"/*/assets; do [ -d "$x" ] && assets+=(-A "$x"); done
set -x
aapt package -f -m --auto-add-overlay \
  -M "$main/AndroidManifest.xml" \
  "${res_args[@]}" "${assets[@]}" \
  -I "$framework" \
  -J "$gen" \
  --extra-packages "$extra" \
  -F "$apk"
{ set +x; } 2>/dev/null
touch "$stamp"
