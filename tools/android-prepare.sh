#!/usr/bin/env bash
# Runs in generate-sources: puts the AARs' classes on the class path, compiles the resources with
# Debian's aapt into R classes and the resource apk that Robolectric reads.
# Args: basedir builddir outputDirectory testOutputDirectory
set -euo pipefail
base=$1; build=$2; classes=$3; testclasses=$4
fwres=/usr/share/android-framework-res/framework-res.apk
aar=$build/aar
mkdir -p "$aar" "$classes" "$testclasses"

# 1. Unpack each AAR (main and test lists from dependency:build-classpath); classes.jar and libs/*.jar
#    go into the class output folders. Redone only when the list changes.
unpack() { # list-file dest-dir classes-dir
  local list=$1 dest=$2 out=$3
  [ -f "$list" ] || return 0
  if [ -f "$dest.list" ] && cmp -s "$list" "$dest.list"; then return 0; fi
  rm -rf "$dest"; mkdir -p "$dest"
  tr ':' '\n' < "$list" | grep -v '^$' | while read -r f; do
    local d="$dest/$(basename "$f" .aar)"
    mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -d "$out" -x 'META-INF/versions/*' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'module-info.class' || true
    done
  done
  cp "$list" "$dest.list"
}
unpack "$aar/main.txt" "$aar/main" "$classes"
unpack "$aar/test.txt" "$aar/test" "$testclasses"
rm -f "$classes/module-info.class"

# 2. Library res rewritten for aapt1 and the API 29 framework-res.
fix_res() { # src dst
  rm -rf "$2"; cp -r "$1" "$2"
  find "$2" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<id name="([^"]+)">\s*</id>}{<item type="id" name="$1"/>}g;
    s{<dimen name="([^"]+)">([0-9.]+%)</dimen>}{<item type="dimen" name="$1" format="fraction">$2</item>}g;
    s{<attr name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g;
    s{\s+android:lStar="[^"]*"}{}g;
    s{\@android:color/system_[a-z0-9_]+}{#ff808080}g;'
  # declare-styleable android: attrs must not redefine a format
  find "$2" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{(<declare-styleable\b.*?</declare-styleable>)}{ my $b=$1; $b =~ s/<attr\s+format="[^"]*"\s+(name="android:[^"]+")/<attr $1/g; $b =~ s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g; $b }gse;'
  # forward references to ids in layouts and other non-values XML
  find "$2" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's{="\@id/}{="\@+id/}g'
  # macros: inline their values
  local macros; macros=$(grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$2" 2>/dev/null || true)
  if [ -n "$macros" ]; then
    printf '%s\n' "$macros" | perl -ne 'print "$1\t$2\n" if /<macro name="([^"]+)">([^<]*)<\/macro>/' > "$2.macros"
    find "$2" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
      BEGIN { local $/ = "\n"; open(M, "<", "'"$2.macros"'"); while (<M>) { chomp; my ($k,$v)=split /\t/; $m{$k}=$v } }
      s{<macro name="[^"]+">[^<]*</macro>}{}g;
      s{\@macro/([A-Za-z0-9_]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge;'
  fi
}

resdirs=()
stamp=$build/aapt/res.stamp
mkdir -p "$build/aapt" "$build/aapt/libres"
if [ ! -f "$stamp" ] || ! cmp -s "$aar/main.txt" "$stamp"; then
  rm -rf "$build/aapt/libres"; mkdir -p "$build/aapt/libres"
  for d in "$aar"/main/*/; do
    n=$(basename "$d")
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && fix_res "$d/res" "$build/aapt/libres/$n"
  done
  cp "$aar/main.txt" "$stamp"
fi
# dependency-list order
while read -r f; do
  n=$(basename "$f" .aar)
  [ -d "$build/aapt/libres/$n" ] && resdirs+=(-S "$build/aapt/libres/$n")
done < <(tr ':' '\n' < "$aar/main.txt" | grep '\.aar$')

# 3. aapt: R.java and R.txt of the app (also as the R of the SDK packages built with it), and the
#    resource apk.
rdir=$build/aapt/r; rm -rf "$rdir"; mkdir -p "$rdir"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -I "$fwres" -S "$base/src/main/res" "${resdirs[@]}" "${assets[@]}" -J "$rdir" \
  --extra-packages com.dortalor.android.sdk:com.dortalor.android.sdk.ads:io.tormera.sdk:com.moloco.sdk \
  --output-text-symbols "$build/aapt" -F "$build/aapt/resources.ap_"

# 4. One R class per library package, holding that library's symbols with the app's values.
gen=$build/generated-sources/r; tmp=$build/aapt/rgen; rm -rf "$tmp"; mkdir -p "$tmp" "$gen"
cp -r "$rdir"/. "$tmp"/
: > "$build/aapt/dropped-symbols.txt"
for d in "$aar"/main/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] || continue
  [ -f "$tmp/${pkg//.//}/R.java" ] && continue
  mkdir -p "$tmp/${pkg//.//}"
  awk -v pkg="$pkg" -v dropped="$build/aapt/dropped-symbols.txt" '
    FNR==NR { key=$2" "$3; v=$4; for(i=5;i<=NF;i++) v=v" "$i; val[key]=v; next }
    { key=$2" "$3
      if (!(key in val)) { print pkg" "$0 >> dropped; next }
      t[$2]=t[$2] "    public static " ($1=="int[]" ? "final int[] " : "int ") $3 " = " val[key] ";\n"
      if (!(seen[$2]++)) order[++n]=$2 }
    END { print "package " pkg ";\n\npublic final class R {"
          for (i=1;i<=n;i++) print "  public static final class " order[i] " {\n" t[order[i]] "  }"
          print "}" }' "$build/aapt/R.txt" "$d/R.txt" > "$tmp/${pkg//.//}/R.java"
done
# copy only what changed
(cd "$tmp" && find . -name R.java) | while read -r f; do
  mkdir -p "$gen/$(dirname "$f")"
  cmp -s "$tmp/$f" "$gen/$f" || cp "$tmp/$f" "$gen/$f"
done

# 5. Robolectric's test config.
mkdir -p "$testclasses/com/android/tools"
cat > "$testclasses/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$build/aapt/resources.ap_
android_custom_package=livewallpaper.wallpapers.animewallpaper
CFG
