#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Unzips each AAR's classes.jar and the jars it carries under libs/ (copied to target/aars by
   maven-dependency-plugin) into target/classes, androidx.test:monitor's (a test library) into
   target/test-classes: Maven puts no AAR on a class path.
2. Copies each AAR's res/, leaving out what Debian's aapt (API 29 framework) can't read: android:lStar,
   <macro> (inlined where used) and an attribute repeated in one declare-styleable.
3. Runs aapt over the app's manifest and res with the AARs' res: R.java for the app and each library package
   into target/generated-sources/r, the resource apk into target/app.ap_. android:lStar goes back into the
   R classes' ColorStateListItem (androidx.core reads that index; Robolectric's framework knows the attribute).
4. Points Robolectric at that apk and manifest (com/android/tools/test_config.properties).
"""
import os, re, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
FRAMEWORK = sys.argv[1] if len(sys.argv) > 1 else '/usr/share/android-framework-res/framework-res.apk'
APP_EXTRA_PACKAGES = ['com.cyvivik.acctmgt.design', 'com.telvovan.sdk']


def unzip_classes(aar, zf, dest):
    # classes.jar and the jars the AAR carries under libs/ (Android's build puts both on the class path)
    for inner in ['classes.jar'] + [n for n in zf.namelist() if n.startswith('libs/') and n.endswith('.jar')]:
        with zf.open(inner) as f:
            data = f.read()
        suffix = '.jar' if inner == 'classes.jar' else '-' + os.path.basename(inner)
        jar = os.path.join(TARGET, 'aar-jars', os.path.basename(aar)[:-4] + suffix)
        with open(jar, 'wb') as out:
            out.write(data)
        with zipfile.ZipFile(jar) as cj:
            for name in cj.namelist():
                # .kotlin_module files let kotlinc find the libraries' top-level functions
                if (name.endswith('.class') and not name.startswith('META-INF/')) or name.endswith('.kotlin_module'):
                    cj.extract(name, dest)


def filter_values(text):
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)

    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr\b[^>]*\bname="([^"]+)"', line)
            if a and a.group(1) in seen and line.strip().endswith('/>'):
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, text, flags=re.S)
    return text, macros


def copy_res(zf, dest):
    macros, files = {}, {}
    for name in zf.namelist():
        api = re.search(r'-v(\d+)(/|-)', name)
        if api and int(api.group(1)) > 29:
            continue  # newer than the framework that aapt links against
        if name.startswith('res/') and not name.endswith('/'):
            data = zf.read(name)
            if name.endswith('.xml'):
                text = data.decode('utf-8')
                text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
                if '/layout' in name:
                    text = text.replace('"@id/', '"@+id/')  # forward references, which aapt wants declared
                if '/values' in name:
                    text, found = filter_values(text)
                    macros.update(found)
                files[name] = text
            else:
                files[name] = data
    for name, content in files.items():
        if isinstance(content, str):
            for key, value in macros.items():
                content = content.replace('@macro/' + key, value)
            content = content.encode('utf-8')
        path = os.path.join(dest, name)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'wb') as out:
            out.write(content)
    return bool(files)


ANDROID_LSTAR = 0x01010647  # android.R.attr.lStar (API 31)


def add_lstar(r_java):
    """Puts android:lStar (left out for aapt) back into styleable ColorStateListItem of one R.java."""
    with open(r_java) as f:
        text = f.read()
    m = re.search(r'(int\[\] ColorStateListItem = \{)([^}]*)\}', text)
    if not m or 'ColorStateListItem_android_lStar' in text:
        return
    ids = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
    pos = sum(1 for v in ids if v < ANDROID_LSTAR)
    ids.insert(pos, ANDROID_LSTAR)
    text = text[:m.start(2)] + '\n            ' + ', '.join('0x%08x' % v for v in ids) + '\n        ' + text[m.end(2):]

    def shift(f):
        index = int(f.group(2))
        return f.group(1) + str(index + 1 if index >= pos else index) + ';'
    text = re.sub(r'(public static (?:final )?int ColorStateListItem_\w+ = )(\d+);', shift, text)
    m = re.search(r'( *)public static (final )?int ColorStateListItem_android_color = ', text)
    text = (text[:m.start()] + '%spublic static %sint ColorStateListItem_android_lStar = %d;\n'
            % (m.group(1), m.group(2) or '', pos) + text[m.start():])
    with open(r_java, 'w') as f:
        f.write(text)


def main():
    aars_dir = os.path.join(TARGET, 'aars')
    os.makedirs(os.path.join(TARGET, 'aar-jars'), exist_ok=True)
    stamp = os.path.join(TARGET, 'aars.done')
    res_dirs, packages = [], []
    for aar in sorted(os.listdir(aars_dir) if os.path.isdir(aars_dir) else []):
        if not aar.endswith('.aar'):
            continue
        path = os.path.join(aars_dir, aar)
        res_root = os.path.join(TARGET, 'aar-res', aar[:-4])
        with zipfile.ZipFile(path) as zf:
            names = zf.namelist()
            if not os.path.exists(stamp):
                dest = os.path.join(TARGET, 'test-classes' if 'androidx.test.monitor' in aar else 'classes')
                if 'classes.jar' in names:
                    unzip_classes(path, zf, dest)
                if any(n.startswith('res/') for n in names):
                    copy_res(zf, res_root)
            manifest = zf.read('AndroidManifest.xml').decode('utf-8') if 'AndroidManifest.xml' in names else ''
        if os.path.isdir(os.path.join(res_root, 'res')) and 'androidx.test' not in aar:
            res_dirs.append(os.path.join(res_root, 'res'))
            m = re.search(r'package="([^"]+)"', manifest)
            if m and m.group(1) not in packages:
                packages.append(m.group(1))
    open(stamp, 'w').close()

    r_dir = os.path.join(TARGET, 'generated-sources', 'r')
    os.makedirs(r_dir, exist_ok=True)
    manifest = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
    apk = os.path.join(TARGET, 'app.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', r_dir, '-M', manifest,
           '-S', os.path.join(BASE, 'src', 'main', 'res')]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(BASE, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-F', apk, '--extra-packages', ':'.join(packages + APP_EXTRA_PACKAGES)]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode:
        sys.exit(result.stdout + result.stderr + 'aapt failed')
    for root, _, names in os.walk(r_dir):
        if 'R.java' in names:
            add_lstar(os.path.join(root, 'R.java'))

    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as out:
        out.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.cyvivik.acctmgt\n'
                  % (apk, manifest))


if __name__ == '__main__':
    main()
