# Unpacks the AARs that Maven copied to target/aar (classes into target/classes) and compiles
# their resources with the app's into target/app.ap_, with the library R classes in target/r.
set -e
cd target
rm -rf aars r
mkdir -p aars classes r
pkgs=
res=
for aar in aar/*.aar; do
  dir=aars/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
  [ -d "$dir/res" ] || continue
  # Debian's aapt (API 29) reads neither <id name=.../> nor android:lStar (API 31).
  [ ! -f "$dir/res/values/values.xml" ] || sed -i -e 's/<id name=/<item type="id" name=/' -e '/android:lStar/d' "$dir/res/values/values.xml"
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
  res="$res -S $dir/res"
done
aapt package -f -m --auto-add-overlay --extra-packages "${pkgs#:}" -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res $res -I /usr/share/android-framework-res/framework-res.apk -J r -F app.ap_
# The app's own R.java is kept by hand in src/main/java.
rm r/com/quavodex/xtreamiptv/R.java
# androidx core reads ColorStateListItem_android_lStar, the attribute dropped above.
sed -i 's/\( *\)public static final int ColorStateListItem_lStar = \(.*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' $(grep -rl ColorStateListItem_lStar r)
