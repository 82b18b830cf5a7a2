#!/usr/bin/perl
# The app's hand-kept R.java files fix the resource ids. This script
#   ids   <manifest-package> <java-dir> <res-dir>  prints an aapt2 --stable-ids file from them;
#   check <R.txt> <java-dir>                         fails if the linked table gave any kept name another id.
use strict; use warnings; use File::Find;

sub kept {    # -> { "type/RName" => id }
  my ($dir) = @_; my %id; my @files;
  find(sub { push @files, $File::Find::name if $_ eq 'R.java' }, $dir);
  for my $f (@files) {
    open my $h, '<', $f or die $f; my $type = '';
    while (<$h>) {
      $type = $1 if /\bclass\s+(\w+)\s*\{/ && $1 ne 'R';
      next if $type eq '' || $type eq 'styleable';
      while (/\b(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;/g) {
        my ($n, $v) = ($1, $2); $v = hex $v if $v =~ /^0x/i;
        my $k = "$type/$n";
        die sprintf("%s: %s is 0x%08x here, 0x%08x elsewhere\n", $f, $k, $v, $id{$k}) if exists $id{$k} && $id{$k} != $v;
        $id{$k} = $v;
      }
    }
  }
  return \%id;
}

my $mode = shift;
if ($mode eq 'ids') {
  my ($pkg, $java, $res) = @ARGV; my $id = kept($java);
  # R field names have '_' where the resource name may have '.': take the real name from res/values*
  my %real; my @vals;
  find(sub { push @vals, $File::Find::name if /\.xml$/ && $File::Find::dir =~ m{/values[^/]*$} }, $res) if -d $res;
  for my $f (@vals) {
    open my $h, '<', $f or die $f; local $/; my $t = <$h>;
    while ($t =~ /<(\w[\w-]*)\b[^>]*?\bname="([^"]+\.[^"]+)"/g) {
      my ($tag, $n) = ($1, $2); my $type = $tag eq 'item' ? undef : $tag;
      $type = 'array' if $tag =~ /-array$/;
      (my $r = $n) =~ tr/.:/__/;
      $real{"$_/$r"} = $n for defined $type ? ($type) : qw(style string dimen color id integer bool);
    }
  }
  for my $k (sort { $id->{$a} <=> $id->{$b} } keys %$id) {
    my ($type, $n) = split m{/}, $k; $n = $real{$k} if exists $real{$k};
    printf "%s:%s/%s = 0x%08x\n", $pkg, $type, $n, $id->{$k};
  }
} elsif ($mode eq 'check') {
  my ($rtxt, $java) = @ARGV; my $id = kept($java); my %got;
  open my $h, '<', $rtxt or die $rtxt;
  while (<$h>) { $got{"$1/$2"} = hex $3 if /^int (\w+) (\w+) 0x([0-9a-f]+)$/ && $1 ne 'styleable'; }
  # a kept name with no resource yet is only counted: the code that would look it up is not in a job
  my @bad = grep { exists $got{$_} && $got{$_} != $id->{$_} } sort keys %$id;
  my $absent = grep { !exists $got{$_} } keys %$id;
  print STDERR "kept ids with no resource yet: $absent\n" if $absent;
  printf STDERR "kept id %s = 0x%08x, table has %s\n", $_, $id->{$_},
    exists $got{$_} ? sprintf('0x%08x', $got{$_}) : 'no such resource' for @bad;
  exit(@bad ? 1 : 0);
} else { die "usage: kept-ids.pl ids|check ...\n" }
