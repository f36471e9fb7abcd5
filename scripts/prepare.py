#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): copies the app's sources less those named in
excluded-sources.txt, unpacks the AARs' classes, links the app's and the AARs' resources with aapt
v1 into R.java and resources.ap_, and points Robolectric at that apk."""
import glob, os, re, shutil, subprocess, sys, zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = sys.argv[1]
src = os.path.join(root, 'src/main/java')
app_sources = os.path.join(target, 'generated-sources/app')
r_sources = os.path.join(target, 'generated-sources/r')
aars = os.path.join(target, 'aars')

# 1. sources less the excluded ones (INCLUDE_ALL=1 takes them all, to see every file's errors)
excluded = set()
for line in open(os.path.join(root, 'excluded-sources.txt')):
    line = line.split('#')[0].strip()
    if line and not os.environ.get('INCLUDE_ALL'):
        excluded.add(line)
# classes of files left out since the last build must not stay behind in target/classes
for d in ('classes', 'test-classes'):
    shutil.rmtree(os.path.join(target, d), ignore_errors=True)
shutil.rmtree(app_sources, ignore_errors=True)
for d, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), src)
        if rel not in excluded:
            os.makedirs(os.path.join(app_sources, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(src, rel), os.path.join(app_sources, rel))

# 2. the AARs: classes into target/classes (test-only ones into target/test-classes), res kept
res_dirs, packages = [], []
for aar in open(os.path.join(target, 'aar-classpath.txt')).read().strip().split(os.pathsep):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(aars, name)
    test_only = '/androidx/test/' in aar
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
    classes = os.path.join(target, 'test-classes' if test_only else 'classes')
    for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs/*.jar')):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                # Kotlin finds top-level functions (viewModels, isVisible...) through the
                # META-INF/*.kotlin_module files, so those are kept.
                z.extractall(classes, [n for n in z.namelist()
                                       if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])
    res = os.path.join(out, 'res')
    if test_only or not os.path.isdir(res) or not os.listdir(res):
        continue
    packages.append(re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read()).group(1))
    fixed = os.path.join(out, 'res-fixed')
    res_dirs.append(fixed)
    if os.path.isdir(fixed):
        continue
    # 3. rewrite what aapt v1 can't read, in the copy only
    macros, fractions = {}, set()
    for f in glob.glob(os.path.join(res, 'values*/*.xml')):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f).read()):
            macros[m.group(1)] = m.group(2)
        fractions.update(re.findall(r'<dimen name="([^"]+)">[-\d.]+%</dimen>', open(f).read()))
    for d in os.listdir(res):
        v = re.search(r'-v(\d+)', d)
        if v and int(v.group(1)) > 29:
            continue
        os.makedirs(os.path.join(fixed, d))
        for f in os.listdir(os.path.join(res, d)):
            path = os.path.join(res, d, f)
            if not f.endswith('.xml'):
                shutil.copy2(path, os.path.join(fixed, d, f))
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            text = text.replace('android:lStar', 'app:android_lStar')
            text = re.sub(r'@dimen/([\w.]+)', lambda m: ('@fraction/' if m.group(1) in fractions else '@dimen/') + m.group(1), text)
            if d.startswith('values'):
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr name="app:android_lStar"[^>]*/>', '<attr name="android_lStar"/>', text)
                text = re.sub(r'<attr format="[^"]+" (name="android:[^"]+")', r'<attr \1', text)
                text = re.sub(r'(<attr name="android:[^"]+") format="[^"]+"', r'\1', text)
                text = re.sub(r'<dimen name="([^"]+)">([-\d.]+%)</dimen>',
                              r'<item name="\1" type="fraction">\2</item>', text)
            else:
                text = text.replace('@id/', '@+id/')
                if 'app:android_lStar' in text and 'xmlns:app=' not in text:
                    text = re.sub(r'(<\w+)', r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"', text, 1)
            open(os.path.join(fixed, d, f), 'w', encoding='utf-8').write(text)

extra = os.path.join(aars, 'extra-res/values')
os.makedirs(extra, exist_ok=True)
open(os.path.join(extra, 'attrs.xml'), 'w').write(
    '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n    <attr name="android_lStar" format="float"/>\n</resources>\n')

# 4. link
shutil.rmtree(r_sources, ignore_errors=True)
os.makedirs(r_sources)
apk = os.path.join(target, 'resources.ap_')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', os.path.join(root, 'src/main/AndroidManifest.xml')]
if os.path.isdir(os.path.join(root, 'src/main/res')):
    cmd += ['-S', os.path.join(root, 'src/main/res')]
for d in res_dirs + [os.path.dirname(extra)]:
    cmd += ['-S', d]
if os.path.isdir(os.path.join(root, 'src/main/assets')):
    cmd += ['-A', os.path.join(root, 'src/main/assets')]
cmd += ['-I', '/usr/share/android-framework-res/framework-res.apk', '-J', r_sources, '-F', apk,
        '--extra-packages', ':'.join(sorted(set(packages)))]
subprocess.run(cmd, check=True)

# 5. Robolectric reads the theme, package, Application class and assets from that apk
config = os.path.join(target, 'test-config/com/android/tools')
os.makedirs(config, exist_ok=True)
open(os.path.join(config, 'test_config.properties'), 'w').write('android_resource_apk=%s\n' % apk)
