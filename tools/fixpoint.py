#!/usr/bin/env python3
"""Finds the first commit's files that compile, and writes the rest into left-out.txt.

Starts from every file of src/main/java that left-out.txt does not leave out for good
(the part above the line '# for now'), compiles, leaves out each file that has an error,
and repeats until the build compiles. Files under stubs/ are never left out: an error
there stops the script. Run from the project root: python3 tools/fixpoint.py
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'left-out.txt')
MARK = '# for now'
sys.path.insert(0, os.path.join(ROOT, 'tools'))
from prepare import matches


def read():
    text = open(LIST).read()
    head = text.split(MARK, 1)[0].rstrip('\n') + '\n'
    pats = [l.split('#', 1)[0].strip() for l in head.splitlines()]
    return head, [p for p in pats if p]


def write(head, out):
    open(LIST, 'w').write(head + '\n' + MARK + ' (tools/fixpoint.py: files that do not compile yet)\n'
                          + ''.join(p + '\n' for p in sorted(out)))


def group(bad, every):
    """Adds the generated files that belong to a left-out class (Hilt_X, X_Factory, X_MembersInjector...)
    and the class that a left-out generated file belongs to, so the Kotlin and Java rounds don't alternate."""
    names = {os.path.splitext(f)[0] for f in bad}
    bases = {os.path.join(os.path.dirname(n), os.path.basename(n).replace('Hilt_', '', 1).split('_')[0]) for n in names}
    def base(f):
        n = os.path.splitext(f)[0]
        return os.path.join(os.path.dirname(n), os.path.basename(n).replace('Hilt_', '', 1).split('_')[0])
    return set(bad) | {f for f in every if base(f) in bases}


def main():
    original = open(LIST).read()
    try:
        run()
    except BaseException:
        open(LIST, 'w').write(original)  # a run that stops leaves the list as it was
        raise


def run():
    head, perm = read()
    src = os.path.join(ROOT, 'src', 'main', 'java')
    every = sorted(os.path.relpath(os.path.join(b, f), src) for b, _, fs in os.walk(src) for f in fs)
    out = set(os.environ.get('SEED') and open(LIST).read().split(MARK, 1)[1].splitlines()[1:] or ())
    for rnd in range(60):
        write(head, out)
        r = subprocess.run(['mvn', '-B', '-o', 'compile'], cwd=ROOT, capture_output=True, text=True)
        log = r.stdout + r.stderr
        open(os.path.join(ROOT, 'target', 'fixpoint-%d.log' % rnd), 'w').write(log)
        if r.returncode == 0:
            print('round %d: compiles; %d files left out' % (rnd, len(out)))
            return
        errors = '\n'.join(l for l in log.splitlines() if l.startswith('[ERROR]'))
        bad = set(re.findall(r'app-src/([^:\s\[]+\.(?:kt|java))', errors))
        stubs = set(re.findall(r'/stubs/([^:\s\[]+\.(?:kt|java))', errors))
        if stubs:
            sys.exit('errors in stubs/: %s (see target/fixpoint.log)' % sorted(stubs)[:20])
        bad = group(bad, every) - out
        if not bad:
            sys.exit('build fails without a file to leave out (see target/fixpoint.log)')
        print('round %d: %d files with errors' % (rnd, len(bad)), flush=True)
        out |= bad
    sys.exit('no fixpoint')


if __name__ == '__main__':
    main()
