"""Build step before compiling: the Kotlin source tree less the pom's excludes, the AARs' classes and
resources, resources compiled by Debian's aapt v1, R classes of the libraries, Robolectric's config."""
import fnmatch, glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1])
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
TEST_AARS = ('monitor-', 'espresso-idling-resource-')
FRAMEWORK_ATTRS = {'lStar': 0x01010647}  # android.R.attr.lStar (API 31), unknown to aapt v1's framework-res
OLD_SUPPORT = '-28.0.0'  # the router's old support libraries: their classes are kept, their res duplicate androidx's


def link_tree():
    """Kotlin reads target/ksrc: links to src/main/java's files, less the excludes in the pom."""
    pom = open(os.path.join(ROOT, 'pom.xml'), encoding='utf-8').read()
    excludes = re.findall(r'<exclude>([^<]+)</exclude>', pom)
    src = os.path.join(ROOT, 'src/main/java')
    out = os.path.join(TARGET, 'ksrc')
    shutil.rmtree(out, ignore_errors=True)
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            if any(fnmatch.fnmatch(rel, e) or fnmatch.fnmatch(rel, e.replace('**/', '')) for e in excludes):
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            os.symlink(os.path.join(d, f), os.path.join(out, rel))


def unpack_aars():
    """Classes into target/classes (test AARs into test-classes), res and R.txt into target/aar/<name>."""
    libs = []
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(TARGET, 'aar', name)
        classes = os.path.join(TARGET, 'test-classes' if name.startswith(TEST_AARS) else 'classes')
        with zipfile.ZipFile(aar) as z:
            if not os.path.isdir(dest):
                z.extractall(dest)
                for jar in ['classes.jar'] + [n for n in z.namelist() if n.startswith('libs/') and n.endswith('.jar')]:
                    if os.path.exists(os.path.join(dest, jar)):
                        with zipfile.ZipFile(os.path.join(dest, jar)) as j:
                            j.extractall(classes, [n for n in j.namelist() if not re.match(r'META-INF/(MANIFEST.MF|.*\.(SF|RSA|DSA))$', n)])
                if os.path.isdir(os.path.join(dest, 'res')) and not name.endswith(OLD_SUPPORT):
                    fix_res(os.path.join(dest, 'res'))
        manifest = open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        has_res = os.path.isdir(os.path.join(dest, 'res')) and not name.endswith(OLD_SUPPORT)
        libs.append((name, package, dest, has_res))
    return libs


def fix_res(res):
    """aapt v1 reads only the older resource forms: drop what it refuses, rewrite what it can read."""
    for d in os.listdir(res):
        quals = d.split('-')[1:]
        v = [int(q[1:]) for q in quals if re.fullmatch(r'v\d+', q)]
        if (v and v[0] > 29) or any(re.fullmatch(r'[a-z]{2,3}|r[A-Z]{2}|b\+.*', q) for q in quals):
            shutil.rmtree(os.path.join(res, d))
    macros, ids, fractions = {}, set(), set()
    for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
        text = open(f, encoding='utf-8').read()
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
        fractions.update(re.findall(r'<dimen name="([^"]+)">[\d.]+%</dimen>', text))
    for f in glob.glob(os.path.join(res, '*', '*.xml')):
        s = open(f, encoding='utf-8').read()
        t = re.sub(r'\s*<attr name="android:lStar"[^>]*/>|\s*android:lStar="[^"]*"', '', s)
        t = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', t)
        t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<attr format="[^"]+" (name="android:[^"]+")', r'<attr \1', t)
        t = re.sub(r'(<attr name="android:[^"]+") format="[^"]+"', r'\1', t)
        t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="fraction" name="\1">\2</item>', t)
        t = re.sub(r'@dimen/([\w.]+)', lambda m: ('@fraction/' if m.group(1) in fractions else '@dimen/') + m.group(1), t)
        if t != s:
            open(f, 'w', encoding='utf-8').write(t)
        ids.update(re.findall(r'@\+id/([\w.]+)', t))
    os.makedirs(os.path.join(res, 'values'), exist_ok=True)
    with open(os.path.join(res, 'values', 'zz_ids.xml'), 'w') as out:
        out.write('<resources>' + ''.join('<item type="id" name="%s"/>' % i for i in sorted(ids)) + '</resources>')


def compile_res(libs):
    """App res first, so it wins; the libraries' res as overlays. Writes target/resources.ap_ and R.txt."""
    gen = os.path.join(TARGET, 'aapt')
    os.makedirs(gen, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--non-constant-id', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK, '-S', os.path.join(ROOT, 'src/main/res')]
    for _, _, dest, has_res in libs:
        if has_res:
            cmd += ['-S', os.path.join(dest, 'res')]
    cmd += ['-J', gen, '--output-text-symbols', gen, '-F', os.path.join(TARGET, 'resources.ap_')]
    subprocess.run(cmd, check=True)
    return os.path.join(gen, 'R.txt')


def library_r(libs, merged_txt):
    """One R class per library package: its own names (its R.txt), the merged table's values. Attributes that
    aapt v1 cannot read (android:lStar) go back into their styleable arrays with the framework's id; other
    names the merged table lacks (the libraries' API 31+ resources) get 0, as no resource."""
    values = {}
    for line in open(merged_txt, encoding='utf-8'):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        values[(typ, name)] = (kind, value)
    packages = {}
    for _, package, dest, _ in libs:
        txt = os.path.join(dest, 'R.txt')
        if os.path.exists(txt):
            for line in open(txt, encoding='utf-8'):
                parts = line.split(' ', 3)
                if len(parts) == 4:
                    packages.setdefault(package, set()).add((parts[1], parts[2]))
                    if (parts[1], parts[2]) not in values:
                        add_framework_attr(values, parts[2]) or values.setdefault(
                            (parts[1], parts[2]), (parts[0], '{ }' if parts[0] == 'int[]' else '0'))
    out = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(out, ignore_errors=True)
    for package, names in packages.items():
        body = []
        for typ in sorted({t for t, _ in names}):
            body.append('  public static final class %s {' % typ)
            for t, name in sorted(names):
                if t == typ:
                    kind, value = values[(t, name)]
                    body.append('    public static %s %s = %s;' % (kind, name, value.replace('{', 'new int[]{') if kind == 'int[]' else value))
            body.append('  }')
        folder = os.path.join(out, *package.split('.'))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as f:
            f.write('package %s;\n\npublic final class R {\n%s\n}\n' % (package, '\n'.join(body)))


def add_framework_attr(values, field):
    """Puts android:<attr> back into styleable <name>'s array, in id order, and renumbers its indices."""
    name, _, attr = field.partition('_android_')
    if attr not in FRAMEWORK_ATTRS or ('styleable', name) not in values:
        return False
    ids = [int(i, 16) for i in re.findall(r'0x[0-9a-f]+', values[('styleable', name)][1])]
    fields = {n: ids[int(v)] for (t, n), (k, v) in values.items() if t == 'styleable' and k == 'int' and n.startswith(name + '_')}
    fields[field] = FRAMEWORK_ATTRS[attr]
    ids = sorted(set(ids) | {FRAMEWORK_ATTRS[attr]})
    values[('styleable', name)] = ('int[]', '{ %s }' % ', '.join('0x%08x' % i for i in ids))
    for n, i in fields.items():
        values[('styleable', n)] = ('int', str(ids.index(i)))
    return True


def robolectric_config():
    folder = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.welvora.sixiai\n'
                % (os.path.join(ROOT, 'src/main/AndroidManifest.xml'), os.path.join(TARGET, 'resources.ap_')))


if __name__ == '__main__':
    link_tree()
    libraries = unpack_aars()
    library_r(libraries, compile_res(libraries))
    robolectric_config()
