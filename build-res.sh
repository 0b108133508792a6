#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) as: build-res.sh ${project.basedir} ${project.build.directory}
# 1. unzips each AAR copied by maven-dependency-plugin to target/aars/<groupId>.<artifactId>/
# 2. explodes its classes.jar (+ libs/*.jar) into target/classes (main AARs) or target/test-classes (test-only AARs)
# 3. aapt: links src/main/res + every AAR's res/ into target/resources.apk and writes R.java for the
#    app package and for every AAR package (--extra-packages) into target/generated-sources/aapt
# 4. compiles those R.java into target/classes when they changed
set -euo pipefail
base=$1; build=$2
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$fw" ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }

explode() { # $1 = dir with *.aar, $2 = where to unzip each AAR, $3 = class output dir
  local src=$1 dst=$2 classes=$3 f n d j
  mkdir -p "$dst" "$classes"
  for f in "$src"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); d=$dst/$n
    if [ -d "$d" ] && [ "$d" -nt "$f" ]; then continue; fi
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && jar xf "$f")
    # aapt v1 knows no <id name="x"/> (AAPT2 syntax, e.g. lifecycle 2.3+, savedstate 1.1+): rewrite it
    if [ -d "$d/res" ]; then
      { grep -rlZ '<id ' "$d/res" --include='*.xml' || true; } | xargs -0 -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then (cd "$classes" && jar xf "$j"); fi
    done
    rm -f "$classes/META-INF/MANIFEST.MF"
  done
}
explode "$build/aar-files/main" "$build/aars" "$build/classes"
explode "$build/aar-files/test" "$build/test-aars" "$build/test-classes"

gen=$build/generated-sources/aapt
rm -rf "$gen"; mkdir -p "$gen"
res=(-S "$base/src/main/res")
pkgs=()
for d in "$build"/aars/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p')
  [ -n "$p" ] && pkgs+=("$p")
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
done
assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
extra=$(printf '%s\n' "${pkgs[@]}" com.talredor.iquitos.mainapp com.heinrichreimersoftware.materialintro | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$fw" \
  "${res[@]}" "${assets[@]}" \
  -J "$gen" \
  --extra-packages "$extra" \
  -F "$build/resources.apk"

# R classes hold only constants: compile them once per resource set, straight into target/classes
sum=$(find "$gen" -name R.java | sort | xargs cat | md5sum)
if [ "$(cat "$build/r-classes.sum" 2>/dev/null)" != "$sum" ]; then
  find "$gen" -name R.java > "$build/r-sources.txt"
  javac -nowarn -encoding UTF-8 -d "$build/classes" @"$build/r-sources.txt"
  echo "$sum" > "$build/r-classes.sum"
fi
