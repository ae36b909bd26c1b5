#!/usr/bin/env python3
"""Build step run by Maven before compiling (generate-sources).

1. Unpacks the AARs that Maven copied to target/aar-files and puts their classes
   (classes.jar, libs/*.jar) into target/classes, where the compilers and tests find them.
2. Copies each AAR's res/ into target/aar-res, rewritten for Debian's aapt (API 29).
3. Runs aapt on src/main/res, the manifest and the libraries' resources: the resource
   APK for Robolectric and R.txt, from which it writes and compiles the R classes.
4. Copies src/main/java, less the files that left-out.txt names, into target/app-src.
"""
import fnmatch, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
AAR = os.path.join(T, 'aar')
CLASSES = os.path.join(T, 'classes')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# R classes that the code names; each gets every resource, as the app's own.
APP_PACKAGES = [l.strip() for l in open(os.path.join(ROOT, 'tools', 'r-packages.txt')) if l.strip() and not l.startswith('#')]


def stamp_ok(name, key):
    f = os.path.join(T, 'stamps', name)
    return os.path.exists(f) and open(f).read() == key


def stamp(name, key):
    os.makedirs(os.path.join(T, 'stamps'), exist_ok=True)
    open(os.path.join(T, 'stamps', name), 'w').write(key)


def aars():
    return sorted(d for d in os.listdir(AAR) if os.path.isdir(os.path.join(AAR, d))) if os.path.isdir(AAR) else []


def unpack_aars():
    files = os.path.join(T, 'aar-files')
    for f in sorted(os.listdir(files)):
        d = os.path.join(AAR, f[:-4])
        key = str(os.path.getmtime(os.path.join(files, f))) + ' with assets'
        if stamp_ok('aar-' + f, key) and os.path.isdir(d):
            continue
        shutil.rmtree(d, ignore_errors=True)
        shutil.rmtree(os.path.join(T, 'aar-res', f[:-4]), ignore_errors=True)
        with zipfile.ZipFile(os.path.join(files, f)) as z:
            for n in z.namelist():
                if n in ('classes.jar', 'AndroidManifest.xml', 'R.txt') or n.startswith(('res/', 'libs/', 'assets/')):
                    z.extract(n, d)
        stamp('aar-' + f, key)


def unpack_classes():
    for d in aars():
        jars = [os.path.join(AAR, d, 'classes.jar')]
        libs = os.path.join(AAR, d, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for j in jars:
            if not os.path.exists(j):
                continue
            key = str(os.path.getmtime(j))
            name = 'classes-' + d + '-' + os.path.basename(j)
            if stamp_ok(name, key) and os.path.isdir(CLASSES):
                continue
            with zipfile.ZipFile(j) as z:
                names = [n for n in z.namelist() if not (
                    n.endswith('/') or n == 'module-info.class' or n.startswith('META-INF/versions/')
                    or re.match(r'META-INF/.*\.(SF|RSA|DSA|MF)$', n))]
                for n in names:
                    z.extract(n, CLASSES)
            open(os.path.join(T, 'stamps', name + '.files'), 'w').write('\n'.join(names))
            stamp(name, key)


# ---- resources ----------------------------------------------------------------------------

def framework_attrs():
    cache = os.path.join(T, 'framework-attrs.txt')
    if not os.path.exists(cache):
        out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        names = set(re.findall(r'spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)', out))
        open(cache, 'w').write('\n'.join(sorted(names)))
    return set(open(cache).read().split())


def rewrite_xml(text, attrs):
    # attributes newer than API 29: drop them
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in attrs else '', text)
    text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>', lambda m: m.group(0) if m.group(1) in attrs else '', text)
    text = re.sub(r'<item name="android:(\w+)"[^>]*/>', lambda m: m.group(0) if m.group(1) in attrs else '', text)
    # a styleable's newer framework attribute (android:lStar) becomes an app attribute, so that
    # the library's R keeps its field (ColorStateListItem_android_lStar)
    text = re.sub(r'<attr name="android:(\w+)"\s*/>', lambda m: m.group(0) if m.group(1) in attrs
                  else '<attr name="android_%s" format="float" />' % m.group(1), text)
    # aapt2-only forms
    text = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', text)
    text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'<macro\b[^>]*>.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<staging-public-group\b.*?</staging-public-group(-final)?>', '', text, flags=re.S)
    text = re.sub(r'<public\b[^>]*/>', '', text)
    text = re.sub(r'<overlayable\b.*?</overlayable>', '', text, flags=re.S)
    # fraction and plain-number dimens, in the forms that aapt takes
    text = re.sub(r'<dimen name="([^"]+)">([-0-9.]+)</dimen>', r'<item name="\1" type="dimen" format="float">\2</item>', text)
    text = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    return text


def rewrite_res(src, dst, attrs):
    macros = {}
    for base, _, files in os.walk(src):
        for f in files:
            if f.endswith('.xml'):
                for name, value in re.findall(r'<macro name="([^"]+)"\s*>([^<]*)</macro>', open(os.path.join(base, f), encoding='utf-8').read()):
                    macros[name] = value.strip()
    for folder in os.listdir(src):
        m = re.search(r'-v(\d+)', folder)
        if m and int(m.group(1)) > 29:
            continue
        for f in os.listdir(os.path.join(src, folder)):
            s = os.path.join(src, folder, f)
            os.makedirs(os.path.join(dst, folder), exist_ok=True)
            d = os.path.join(dst, folder, f)
            if f.endswith('.xml'):
                text = open(s, encoding='utf-8').read()
                for _ in range(3):
                    text = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)
                open(d, 'w').write(rewrite_xml(text, attrs))
            else:
                shutil.copyfile(s, d)


def lib_package(d):
    m = os.path.join(AAR, d, 'AndroidManifest.xml')
    if not os.path.exists(m):
        return None
    p = re.search(r'package="([^"]+)"', open(m, encoding='utf-8').read())
    return p.group(1) if p else None


def tree_key(*dirs):
    h = hashlib.sha1()
    for top in dirs:
        for base, _, files in sorted(os.walk(top)):
            for f in sorted(files):
                p = os.path.join(base, f)
                h.update(p.encode()); h.update(str(os.path.getmtime(p)).encode())
    return h.hexdigest()


def resources():
    attrs = framework_attrs()
    res_dirs, lib_packages = [], {}
    for d in aars():
        pkg = lib_package(d)
        if pkg:
            lib_packages[d] = pkg
        src = os.path.join(AAR, d, 'res')
        if os.path.isdir(src) and os.listdir(src):
            dst = os.path.join(T, 'aar-res', d)
            if not os.path.isdir(dst):
                rewrite_res(src, dst, attrs)
            res_dirs.append(dst)
    main_res = os.path.join(ROOT, 'src', 'main', 'res')
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    key = tree_key(main_res, os.path.join(ROOT, 'tools')) + str(os.path.getmtime(manifest)) + ','.join(res_dirs)
    if stamp_ok('resources', key) and os.path.exists(os.path.join(T, 'resources.ap_')):
        return
    gen = os.path.join(T, 'r-gen')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
           '-I', FRAMEWORK, '-F', os.path.join(T, 'resources.ap_'), '-J', gen, '--output-text-symbols', gen,
           '-S', main_res]
    for r in res_dirs:
        cmd += ['-S', r]
    # the libraries' assets (e.g. threetenabp's time-zone data), merged into one folder for aapt's -A
    assets = os.path.join(T, 'aar-assets')
    shutil.rmtree(assets, ignore_errors=True)
    for d in aars():
        if os.path.isdir(os.path.join(AAR, d, 'assets')):
            shutil.copytree(os.path.join(AAR, d, 'assets'), assets, dirs_exist_ok=True)
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr[-20000:])
        sys.exit('aapt failed')
    symbols = parse_rtxt(os.path.join(gen, 'R.txt'))
    src = os.path.join(T, 'r-src')
    shutil.rmtree(src, ignore_errors=True)
    for pkg in APP_PACKAGES:
        write_r(src, pkg, symbols, None, True)
    for d, pkg in lib_packages.items():
        if pkg in APP_PACKAGES:
            continue
        rtxt = os.path.join(AAR, d, 'R.txt')
        wanted = parse_rtxt(rtxt) if os.path.exists(rtxt) else []
        write_r(src, pkg, symbols, {(t, n) for t, _, n, _ in wanted}, False)
    files = [os.path.join(b, f) for b, _, fs in os.walk(src) for f in fs]
    out = os.path.join(T, 'r-classes')
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    r = subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-d', out] + files, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr[-20000:])
        sys.exit('javac of R classes failed')
    shutil.copytree(out, CLASSES, dirs_exist_ok=True)
    open(os.path.join(T, 'stamps', 'r-classes.files'), 'w').write('\n'.join(
        os.path.relpath(os.path.join(b, f), out) for b, _, fs in os.walk(out) for f in fs))
    write_test_config(manifest)
    stamp('resources', key)


def parse_rtxt(path):
    out = []
    for line in open(path):
        p = line.split(None, 3)
        if len(p) == 4:
            out.append((p[1], p[0], p[2], p[3].strip()))  # (type, javatype, name, value)
    return out


def write_r(src, pkg, symbols, wanted, final):
    fin = 'final ' if final else ''
    by_type = {}
    for t, jt, n, v in symbols:
        if wanted is not None and (t, n) not in wanted:
            continue
        by_type.setdefault(t, []).append((jt, n, v))
    if not by_type and wanted is not None:
        return
    lines = ['package %s;' % pkg, '', 'public final class R {']
    for t in sorted(by_type):
        lines.append('  public static final class %s {' % t)
        for jt, n, v in by_type[t]:
            if jt == 'int[]':
                lines.append('    public static %sint[] %s = %s;' % (fin, n, v.replace('{', '{ ').replace('}', ' }')))
            else:
                lines.append('    public static %sint %s = %s;' % (fin, n, v))
        lines.append('  }')
    lines.append('}')
    d = os.path.join(src, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(lines) + '\n')


def write_test_config(manifest):
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'test_config.properties'), 'w').write(
        'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.elrilin.lips\n'
        % (manifest, os.path.join(T, 'resources.ap_')))


# ---- sources ------------------------------------------------------------------------------

def left_out():
    """The patterns of left-out.txt; with ALL_IN=1, only those above '# for now' (for trying files)."""
    pats = []
    for line in open(os.path.join(ROOT, 'left-out.txt')):
        if line.startswith('# for now') and os.environ.get('ALL_IN') == '1':
            break
        line = line.split('#', 1)[0].strip()
        if line:
            pats.append(line)
    return pats


def matches(path, pats):
    for p in pats:
        if p.endswith('/**'):
            if path.startswith(p[:-2]):
                return True
        elif fnmatch.fnmatchcase(path, p):
            return True
    return False


def remove_app_classes():
    """Deletes from target/classes what an earlier compile wrote, so that no class of a file that
    is now left out (or changed) stays behind; the libraries' and R's files stay."""
    keep = set()
    stamps = os.path.join(T, 'stamps')
    for f in os.listdir(stamps):
        if f.endswith('.files'):
            keep.update(open(os.path.join(stamps, f)).read().split('\n'))
    for base, _, files in os.walk(CLASSES):
        for f in files:
            rel = os.path.relpath(os.path.join(base, f), CLASSES)
            if rel not in keep:
                os.remove(os.path.join(base, f))


def copy_sources():
    src = os.path.join(ROOT, 'src', 'main', 'java')
    dst = os.path.join(T, 'app-src')
    pats = left_out()
    keep = set()
    for base, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(base, f), src)
            if matches(rel, pats):
                continue
            keep.add(rel)
            s, d = os.path.join(src, rel), os.path.join(dst, rel)
            if not os.path.exists(d) or os.path.getmtime(d) != os.path.getmtime(s):
                os.makedirs(os.path.dirname(d), exist_ok=True)
                shutil.copy2(s, d)
    for base, _, files in os.walk(dst):
        for f in files:
            rel = os.path.relpath(os.path.join(base, f), dst)
            if rel not in keep:
                os.remove(os.path.join(dst, rel))


if __name__ == '__main__':
    os.makedirs(CLASSES, exist_ok=True)
    unpack_aars()
    unpack_classes()
    resources()
    remove_app_classes()
    copy_sources()
