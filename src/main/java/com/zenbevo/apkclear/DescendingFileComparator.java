package com.zenbevo.apkclear;

import com.zenbevo.apkclear.model.FileEntry;

import java.util.Comparator;

/**
 * Directories sort before files. Directories compare by totalSize and files by fileSize, largest
 * first. Equal sizes give 0. Each call checks isDirectory on disk.
 */
class DescendingFileComparator
  implements Comparator
{
  @Override
  public int compare(Object paramObject1, Object paramObject2)
  {
    return compareFiles((FileEntry)paramObject1, (FileEntry)paramObject2);
  }

  public int compareFiles(FileEntry paramFileEntry1, FileEntry paramFileEntry2)
  {
    if ((paramFileEntry1.file.isDirectory()) && (paramFileEntry2.file.isDirectory()))
    {
      if (paramFileEntry1.totalSize > paramFileEntry2.totalSize)
        return -1;
      if (paramFileEntry1.totalSize < paramFileEntry2.totalSize)
        return 1;
    }
    else if ((!paramFileEntry1.file.isDirectory()) && (paramFileEntry2.file.isDirectory()))
    {
      return 1;
    }
    if ((paramFileEntry1.file.isDirectory()) && (!paramFileEntry2.file.isDirectory()))
      return -1;
    if ((!paramFileEntry1.file.isDirectory()) && (!paramFileEntry1.file.isDirectory()))
    {
      if (paramFileEntry1.fileSize > paramFileEntry2.fileSize)
        return -1;
      if (paramFileEntry1.fileSize < paramFileEntry2.fileSize)
        return 1;
    }
    return 0;
  }
}
