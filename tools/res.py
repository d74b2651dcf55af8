#!/usr/bin/env python3
# Unpacks the AARs, links all resources with aapt and writes library R classes and Robolectric's test config.
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET
T = os.path.abspath('target')
FW = '/usr/share/android-framework-res/framework-res.apk'
PKG = 'com.ellero.filterchallenge'
RS = ['src/main/java/com/ellero/filterchallenge/R.java', 'src/main/java/com/calneza/squad/adslib/R.java']

def rd(p): return open(p, encoding='utf-8').read()
def wr(p, s):
    os.makedirs(os.path.dirname(p), exist_ok=True)
    open(p, 'w', encoding='utf-8').write(s)

# AARs: classes into target/classes (test-only ones into target/test-classes), res and R.txt kept
main = {os.path.basename(p) for p in glob.glob(T + '/aar/main/*.aar')}
libs = []
for a in sorted(glob.glob(T + '/aar/test/*.aar')):
    n = os.path.basename(a); d = f'{T}/aar/x/{n[:-4]}'
    shutil.rmtree(d, True); zipfile.ZipFile(a).extractall(d)
    out = T + ('/classes' if n in main else '/test-classes')
    for j in glob.glob(d + '/classes.jar') + glob.glob(d + '/libs/*.jar'):
        with zipfile.ZipFile(j) as z:
            z.extractall(out, [e for e in z.namelist() if 'module-info' not in e and not e.startswith('META-INF/versions/')])
    libs.append((re.search(r'package="([^"]+)"', rd(d + '/AndroidManifest.xml'))[1], d))

# library res rewritten for Debian's aapt (API 29 framework)
fw = subprocess.run(['aapt', 'dump', 'resources', FW], capture_output=True, text=True, check=True).stdout
known = set(re.findall(r'spec resource \w+ android:attr/(\w+):', fw))
macros = {}
for f in glob.glob(T + '/aar/x/*/res/values*/*.xml'):
    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', rd(f)))
def unmacro(s):
    while '@macro/' in s: s = re.sub(r'@macro/(\w+)', lambda m: macros[m[1]], s)
    return s
unk = lambda m: m[0] if m[1] in known else ''
dirs = []
for pkg, d in libs:
    if not os.path.isdir(d + '/res'): continue
    o = f'{T}/libres/{os.path.basename(d)}'; shutil.rmtree(o, True)
    for f in glob.glob(d + '/res/*/*'):
        q = os.path.basename(os.path.dirname(f)); v = re.search(r'-v(\d+)', q)
        if v and int(v[1]) >= 30: continue
        p = f'{o}/{q}/{os.path.basename(f)}'
        if not f.endswith('.xml'):
            os.makedirs(os.path.dirname(p), exist_ok=True); shutil.copy(f, p); continue
        s = rd(f)
        if q.startswith('values'):
            s = re.sub(r'<macro name=[^>]*>[^<]*</macro>', '', s)
            s = re.sub(r'<id( [^>]*)/>', r'<item type="id"\1/>', s)
            s = re.sub(r'<attr [^>]*name="android:[^>]*>', lambda m: re.sub(r'\s*format="[^"]*"', '', m[0]), s)
            s = s.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            s = re.sub(r'<dimen (name="[^"]*")>([^<]*%)</dimen>', r'<item type="dimen" format="fraction" \1>\2</item>', s)
            s = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>', unk, s)
        else:
            s = s.replace('="@id/', '="@+id/')
            s = re.sub(r'\s+android:(\w+)="[^"]*"', unk, s)
        wr(p, unmacro(s))
    if os.path.isdir(o): dirs.append(o)

# public.xml pinning every existing app resource to the checked-in id
pins = {}
for r in RS:
    t = None
    for l in open(r):
        m = re.search(r'class (\w+) \{', l)
        if m: t = m[1]
        m = re.search(r'int (\w+) = (\w+);', l)
        if m: pins[t, m[1]] = int(m[2], 0)
have, ids = {}, set()
for f in glob.glob('src/main/res/*/*'):
    q = os.path.basename(os.path.dirname(f)).split('-')[0]
    if q == 'values':
        for e in ET.parse(f).getroot():
            t = e.get('type') if e.tag == 'item' else 'array' if e.tag.endswith('array') else e.tag
            if e.get('name'): have[t, e.get('name').replace('.', '_')] = e.get('name')
    else:
        have[q, os.path.basename(f).split('.')[0]] = os.path.basename(f).split('.')[0]
        if f.endswith('.xml'): ids |= set(re.findall(r'"@\+id/(\w+)"', rd(f)))
pub = [f'<item type="id" name="{i}"/>' for i in sorted(ids) if ('id', i) not in have]
for i in ids: have.setdefault(('id', i), i)
pinned = {k: v for k, v in pins.items() if k in have}
pub += [f'<public type="{t}" name="{have[t, n]}" id="0x{v:08x}"/>' for (t, n), v in sorted(pinned.items())]
wr(T + '/generated-res/values/public.xml', '<resources>\n' + '\n'.join(pub) + '\n</resources>\n')

# manifest with ${applicationId} filled in and attributes newer than API 29 dropped, aapt link
wr(T + '/AndroidManifest.xml', re.sub(r'\s+android:(\w+)="[^"]*"', unk, rd('src/main/AndroidManifest.xml').replace('${applicationId}', PKG)))
shutil.rmtree(T + '/aapt', True); os.makedirs(T + '/aapt')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', T + '/AndroidManifest.xml',
       '-I', FW, '-J', T + '/aapt', '--output-text-symbols', T + '/aapt', '-F', T + '/app.ap_',
       '-S', T + '/generated-res', '-S', 'src/main/res'] + [x for o in dirs for x in ('-S', o)]
if subprocess.run(cmd).returncode: sys.exit('aapt failed')
sym = {}
for l in open(T + '/aapt/R.txt'):
    k, t, n, v = l.rstrip('\n').split(' ', 3); sym[t, n] = (k, v)
bad = [f'{t}/{n}: R.java 0x{v:08x}, aapt {sym.get((t, n))}' for (t, n), v in pinned.items() if sym.get((t, n), ('', ''))[1] != f'0x{v:08x}']
if bad: sys.exit('resource ids differ from the checked-in R:\n' + '\n'.join(bad))

# R classes of the libraries, with the merged ids
rs = {}
for pkg, d in libs:
    if os.path.exists(d + '/R.txt'):
        for l in open(d + '/R.txt'):
            k, t, n, v = l.split(' ', 3)
            if (t, n) in sym: rs.setdefault(pkg, {}).setdefault(t, {})[n] = sym[t, n]
shutil.rmtree(T + '/generated-sources/r', True)
for pkg, ts in rs.items():
    if pkg == PKG: continue
    body = ''.join(f'public static final class {t} {{\n' + ''.join(
        f'public static final {k} {n} = {v};\n' for n, (k, v) in sorted(fs.items())) + '}\n' for t, fs in sorted(ts.items()))
    wr(f'{T}/generated-sources/r/{pkg.replace(".", "/")}/R.java', f'package {pkg};\npublic final class R {{\n{body}}}\n')

wr(T + '/test-classes/com/android/tools/test_config.properties',
   f'android_resource_apk={T}/app.ap_\nandroid_merged_manifest={T}/AndroidManifest.xml\nandroid_custom_package={PKG}\n')
